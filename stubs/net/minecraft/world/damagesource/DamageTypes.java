// Stand-in for the game's damage types.
package net.minecraft.world.damagesource;

public final class DamageTypes {
    public static final String f_268724_ = "f_268724_";
    public static final String ATTACK = "attack";
}
