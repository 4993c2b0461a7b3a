// Stand-in for the game's damage source.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

/**
 * Types here are plain strings compared by equals.
 */
public record DamageSource(String type, LivingEntity direct, LivingEntity causing) {
    public boolean m_276093_(String type) { return this.type.equals(type); }

    public static final class DamageSources {
        public DamageSource m_269104_(LivingEntity direct, LivingEntity causing) {
            return new DamageSource(DamageTypes.ATTACK, direct, causing);
        }
    }
}
