// Stand-in for the game's item.
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Item {
    public final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    /**
     * Always false here; the game's default glints for enchanted stacks.
     */
    public boolean m_5812_(ItemStack stack) { return false; }

    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}

    public static class Properties {
        public int stackSize = 64;
        public boolean fireResistant;

        public Properties m_41487_(int size) { stackSize = size; return this; }

        public Properties m_41486_() { fireResistant = true; return this; }
    }
}
