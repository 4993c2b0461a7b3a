/*
 * On the server, cancels damage to a player holding the totem in either hand and deals the same
 * amount to the nearest mob or other player within 12 blocks. The redirected hit uses a damage
 * source built from that player. The handler runs at highest priority, so the cancel comes before
 * lower-priority listeners. A per-thread REFLECTING flag is set around the redirected hit, so a
 * target who also holds the totem takes that hit instead of passing it on again. Damage of type
 * DamageTypes.f_268724_ is left alone.
 */
package ru.melrenor;

import java.util.Comparator;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Registered from the MelreNorMod constructor. It acts only on ServerPlayer, so redirection
 * happens server-side.
 */
public final class MelreNorEvents {
    private static final double RANGE = 12.0D;
    /**
     * True only while a redirected hit is being applied, and only on the thread applying it.
     */
    private static final ThreadLocal<Boolean> REFLECTING = ThreadLocal.withInitial(() -> false);

    private MelreNorEvents() {}

    /**
     * Redirects damage taken by a player holding the totem to the nearest living target.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void onLivingAttack(LivingAttackEvent event) {
        if (REFLECTING.get() || !(event.getEntity() instanceof ServerPlayer player)) return;
        if (!isHoldingTotem(player) || event.getSource().m_276093_(DamageTypes.f_268724_)) return;

        LivingEntity target = findNearestTarget(player);
        // With no target in range, the player takes the damage as normal.
        if (target == null) return;

        // Cancel the original damage to the player.
        event.setCanceled(true);

        REFLECTING.set(true);
        try {
            // Reflect the original amount onto the target.
            DamageSource reflected = player.m_269291_().m_269104_(player, player);
            target.m_6469_(reflected, event.getAmount());
        } finally {
            // Reset in finally so an exception from the hit can't leave redirection switched off
            // for this thread.
            REFLECTING.set(false);
        }
    }

    private static boolean isHoldingTotem(Player player) {
        return player.m_21205_().m_150930_(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get())
                || player.m_21206_().m_150930_(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get());
    }

    private static LivingEntity findNearestTarget(ServerPlayer player) {
        List<LivingEntity> targets = player.m_284548_().m_6443_(LivingEntity.class,
                player.m_20191_().m_82400_(RANGE),
                entity -> entity != player && entity.m_6084_() && !entity.m_5833_()
                        && (entity instanceof Mob || entity instanceof Player));
        // The candidate with the smallest player.m_20280_ value wins; null when the box holds no
        // candidate.
        return targets.stream().min(Comparator.comparingDouble(player::m_20280_)).orElse(null);
    }
}
