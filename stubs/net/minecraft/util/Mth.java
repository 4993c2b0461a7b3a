// Stand-in for the game's maths helpers.
package net.minecraft.util;

public final class Mth {
    public static double m_14008_(double value, double min, double max) { return Math.max(min, Math.min(max, value)); }

    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }

    public static int m_14107_(double value) { return (int) Math.floor(value); }

    public static int m_14167_(float value) { return (int) Math.ceil(value); }
}
