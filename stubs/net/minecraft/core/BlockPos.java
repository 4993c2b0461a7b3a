// Stand-in for the game's block position; the flat level reads only its height.
package net.minecraft.core;

public class BlockPos {
    protected int y;

    public BlockPos(int x, int y, int z) { this.y = y; }

    public int m_123342_() { return y; }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos(int x, int y, int z) { super(x, y, z); }

        public MutableBlockPos m_122184_(int dx, int dy, int dz) { y += dy; return this; }
    }
}
