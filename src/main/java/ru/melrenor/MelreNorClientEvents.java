/*
 * Draws, on the client, a rotating ring of nine gold beacon-style beams around each player who
 * passes m_6084_, holds the totem in either hand and has a mob or another player within 12 blocks.
 * onRenderLevel runs each frame at the after-translucent-blocks stage. It advances a per-player
 * progress value in BEAM_PROGRESS by the game ticks elapsed since the previous frame, and scales
 * beam height and width by that progress so beams grow in and fade out. The static lastLevel and
 * lastFrameTime carry the frame clock between calls; they reset, clearing all progress, when the
 * level changes or time runs backward.
 */
package ru.melrenor;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MelreNorMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class MelreNorClientEvents {
    /**
     * Blocks added on every side of the player's bounding box when looking for targets; the same
     * value as MelreNorEvents.RANGE.
     */
    private static final double RANGE = 12.0D;
    /**
     * Horizontal distance in blocks from the player's interpolated position to each beam's axis.
     */
    private static final double RING_RADIUS = 1.175D;
    /**
     * Beams are spaced 2π/9 radians (40°) apart around the ring.
     */
    private static final int BEAM_COUNT = 9;
    /**
     * RGB components in 0..1 passed to the beam renderer.
     */
    private static final float[] GOLD = {1.0F, 0.76F, 0.04F};
    // Длительность появления и угасания лучей в тиках.
    private static final float APPEAR_TICKS = 12.0F;
    /**
     * Ticks to fade from full progress to zero, so beams vanish faster (8 ticks) than they grow
     * (12 ticks).
     */
    private static final float FADE_TICKS = 8.0F;
    /**
     * Per-player progress in 0..1 keyed by UUID; entries are dropped once progress reaches zero
     * while inactive, or when the player leaves the level.
     */
    private static final Map<UUID, Float> BEAM_PROGRESS = new HashMap<>();
    private static ClientLevel lastLevel;
    /**
     * Clock value (game time plus partial tick) of the previous frame; NaN means no frame has been
     * seen yet.
     */
    private static double lastFrameTime = Double.NaN;

    private MelreNorClientEvents() {}

    @SubscribeEvent
    public static void onRenderLevel(RenderLevelStageEvent event) {
        // Drawing only at this one stage keeps beams to one pass per frame.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) return;

        Minecraft minecraft = Minecraft.m_91087_();
        ClientLevel level = minecraft.f_91073_;
        if (level == null) return;

        float partialTick = event.getPartialTick();
        // Continuous clock in ticks, e.g. game time 1000 with partialTick 0.25 gives 1000.25.
        double frameTime = (double) level.m_46467_() + partialTick;
        // A new level, the first frame or a clock going backward resets all progress and the
        // clock, so elapsed time for this frame is 0.
        if (level != lastLevel || Double.isNaN(lastFrameTime) || frameTime < lastFrameTime) {
            BEAM_PROGRESS.clear();
            lastLevel = level;
            lastFrameTime = frameTime;
        }
        // Clamped to 0..1 so a stall advances the animation by at most one tick; at 20 ticks per
        // second and 60 FPS about 0.33 ticks pass per frame.
        float elapsedTicks = (float) Mth.m_14008_(frameTime - lastFrameTime, 0.0D, 1.0D);
        lastFrameTime = frameTime;

        PoseStack poseStack = event.getPoseStack();
        Vec3 cameraPosition = event.getCamera().m_90583_();
        MultiBufferSource.BufferSource buffers = minecraft.m_91269_().m_110104_();
        // Every player seen this frame, used after the loop to drop stale progress entries.
        Set<UUID> presentPlayers = new HashSet<>();
        // The buffers are submitted only if at least one beam was queued.
        boolean renderedAny = false;
        for (Player player : level.m_6907_()) {
            UUID playerId = player.m_20148_();
            presentPlayers.add(playerId);
            boolean active = player.m_6084_() && isHoldingTotem(player) && hasNearbyTarget(level, player);
            float progress = BEAM_PROGRESS.getOrDefault(playerId, 0.0F);
            // ticks (20 TPS) -> frame time. Параметры анимации задаются в тиках,
            // чтобы выглядеть одинаково на 60 и 240 FPS.
            progress = active ? Math.min(1.0F, progress + elapsedTicks / APPEAR_TICKS)
                    : Math.max(0.0F, progress - elapsedTicks / FADE_TICKS);
            // Example: active at progress 0.5 with 0.33 elapsed ticks gives 0.5 + 0.33/12 ≈ 0.528.
            // An active player keeps an entry even at 0, which happens on a frame with zero
            // elapsed time.
            if (progress > 0.0F || active) BEAM_PROGRESS.put(playerId, progress);
            else BEAM_PROGRESS.remove(playerId);
            if (progress <= 0.0F) continue;
            // Дальше 128 блоков от камеры лучи не рисуем.
            if (player.m_20275_(cameraPosition.f_82479_, cameraPosition.f_82480_, cameraPosition.f_82481_) > 16384.0D) continue;

            // Smoothstep: медленный старт, плавное раскрытие лучей.
            float easedProgress = progress * progress * (3.0F - 2.0F * progress);
            // Используем render-time, чтобы повороты были плавными на очень высоком FPS.
            double playerX = Mth.m_14139_(partialTick, player.f_19790_, player.m_20185_());
            // X and Z are interpolated from the previous-tick position to the current one; Y is
            // not, since it only seeds the ground search.
            double playerZ = Mth.m_14139_(partialTick, player.f_19792_, player.m_20189_());
            // The angle grows by 0.075 rad per tick, so one full turn takes 2π/0.075 ≈ 84 ticks.
            double rotation = (player.f_19797_ + partialTick) * 0.075D;
            for (int index = 0; index < BEAM_COUNT; index++) {
                // Example: index 3 sits 3 × 40° = 120° past the first beam.
                double angle = rotation + (Math.PI * 2.0D * index / BEAM_COUNT);
                double beamX = playerX + Math.cos(angle) * RING_RADIUS;
                double beamZ = playerZ + Math.sin(angle) * RING_RADIUS;
                // Each beam searches its own column, so beams over ledges or slopes start at their
                // own floor.
                int groundY = findGround(level, beamX, player.m_20186_(), beamZ);
                // Height from the floor up to the level value m_151558_, at least 1; e.g. floor 64
                // under a value of 320 gives 256.
                int fullHeight = Math.max(1, level.m_151558_() - groundY);
                // Example: full height 256 at eased progress 0.5 gives 128; the result is never
                // below 1.
                int animatedHeight = Math.max(1, Mth.m_14167_(fullHeight * easedProgress));
                // Width scale rises from 0.2 to 1.0, so beams open out from thin lines; it is 0.6
                // at eased progress 0.5.
                float widthScale = 0.20F + 0.80F * easedProgress;

                // Each beam gets its own pushed pose, popped after drawing, so translations don't
                // add up across beams.
                poseStack.m_85836_();
                // The offset is camera-relative, and the -0.5 on X and Z cancels the half-block
                // centring that the beacon renderer applies, putting the beam axis on beamX/beamZ.
                poseStack.m_85837_(beamX - cameraPosition.f_82479_ - 0.5D,
                        groundY - cameraPosition.f_82480_,
                        beamZ - cameraPosition.f_82481_ - 0.5D);
                // Draws one beam from y 0 to animatedHeight in the translated frame, with inner
                // and outer radii 0.12 and 0.18 scaled by widthScale.
                BeaconRenderer.m_112184_(poseStack, buffers, BeaconRenderer.f_112102_,
                        partialTick, 1.0F, level.m_46467_(), 0, animatedHeight, GOLD,
                        0.12F * widthScale, 0.18F * widthScale);
                poseStack.m_85849_();
                renderedAny = true;
            }
        }

        // Drops progress for players no longer in the level, so a returning player starts from
        // zero.
        BEAM_PROGRESS.keySet().removeIf(id -> !presentPlayers.contains(id));
        if (renderedAny) buffers.m_109911_();
    }

    private static boolean isHoldingTotem(Player player) {
        return player.m_21205_().m_150930_(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get())
                || player.m_21206_().m_150930_(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get());
    }

    /**
     * The search box is the player's bounding box grown by RANGE in every direction; the player
     * themself is excluded.
     */
    private static boolean hasNearbyTarget(ClientLevel level, Player player) {
        return !level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(RANGE),
                entity -> entity != player && entity.m_6084_() && !entity.m_5833_()
                        && (entity instanceof Mob || entity instanceof Player)).isEmpty();
    }

    /**
     * Walks down from one block above the player's feet while each block's shape is empty. It
     * stops at most 24 blocks below the start and never below m_141937_. Example: a player at y
     * 64.0 standing on a block at 63 starts at 65, stops at 63 and returns 64.
     */
    private static int findGround(ClientLevel level, double x, double playerY, double z) {
        int blockX = Mth.m_14107_(x);
        int blockZ = Mth.m_14107_(z);
        int startY = Mth.m_14107_(playerY + 1.0D);
        int minimumY = Math.max(level.m_141937_(), startY - 24);
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(blockX, startY, blockZ);
        // If nothing solid is found, the loop exits at minimumY - 1, and the return below turns
        // that into minimumY.
        while (cursor.m_123342_() >= minimumY && level.m_8055_(cursor).m_60812_(level, cursor).m_83281_()) {
            cursor.m_122184_(0, -1, 0);
        }
        // Считаем «полом» следующую свободную ячейку, чтобы луч не уходил в блок под игроком.
        return Math.max(minimumY, cursor.m_123342_() + 1);
    }
}
