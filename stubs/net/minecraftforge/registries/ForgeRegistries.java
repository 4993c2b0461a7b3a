// Stand-in for the loader's registries, by namespace:name.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;

public final class ForgeRegistries {
    public static final Map<String, Item> ITEMS = new HashMap<>();
}
