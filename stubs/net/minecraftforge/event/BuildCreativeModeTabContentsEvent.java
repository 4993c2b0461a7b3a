// Stand-in for the loader's event that fills one creative tab.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.Event;

public final class BuildCreativeModeTabContentsEvent extends Event {
    private final String tabKey;
    public final List<Item> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(String tabKey) { this.tabKey = tabKey; }

    /**
     * Tab keys are plain strings here, not registry keys.
     */
    public String getTabKey() { return tabKey; }

    public void accept(Supplier<? extends Item> item) { entries.add(item.get()); }
}
