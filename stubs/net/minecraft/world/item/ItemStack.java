// Stand-in for the game's stack of one item.
package net.minecraft.world.item;

public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(null);

    public boolean m_150930_(Item item) { return this.item == item; }
}
