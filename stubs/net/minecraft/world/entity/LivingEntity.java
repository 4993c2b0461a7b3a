// Stand-in for the game's living entity: 0.6 wide, 1.8 high, 20 health.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSource.DamageSources;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class LivingEntity {
    private final UUID uuid = UUID.randomUUID();
    public Level level;
    public double x, y, z, f_19790_, f_19792_;
    public int f_19797_;
    public float health = 20.0F;
    public boolean spectator;
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;

    /** Puts the entity into the level, standing still at x, y, z. */
    @SuppressWarnings("unchecked")
    public <T extends LivingEntity> T place(Level level, double x, double y, double z) {
        this.level = level;
        this.x = f_19790_ = x;
        this.y = y;
        this.z = f_19792_ = z;
        level.entities.add(this);
        return (T) this;
    }

    public double m_20185_() { return x; }

    public double m_20186_() { return y; }

    public double m_20189_() { return z; }

    public UUID m_20148_() { return uuid; }

    public boolean m_6084_() { return health > 0.0F; }

    public boolean m_5833_() { return spectator; }

    public ItemStack m_21205_() { return mainHand; }

    public ItemStack m_21206_() { return offHand; }

    public AABB m_20191_() { return new AABB(x - 0.3D, y, z - 0.3D, x + 0.3D, y + 1.8D, z + 0.3D); }

    public double m_20275_(double x, double y, double z) { return Math.pow(this.x - x, 2) + Math.pow(this.y - y, 2) + Math.pow(this.z - z, 2); }

    public double m_20280_(LivingEntity other) { return m_20275_(other.x, other.y, other.z); }

    public DamageSources m_269291_() { return new DamageSources(); }

    /**
     * Subtracts the full amount on every call, with no armour, invulnerability ticks or death
     * handling, and health can fall below zero; the game's hurt applies all of these.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)).isCanceled()) return false;
        health -= amount;
        return true;
    }
}
