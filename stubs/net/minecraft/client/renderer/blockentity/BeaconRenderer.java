// Stand-in for the game's beacon renderer: queues each beam.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.phys.Vec3;

public final class BeaconRenderer {
    public static final String f_112102_ = "beam";

    /** A beam whose base is centred on x, y, z, relative to the camera. */
    public record Beam(double x, double y, double z, int height) {}

    public static void m_112184_(PoseStack poseStack, MultiBufferSource buffers, String texture, float partialTick,
            float textureScale, long gameTime, int yOffset, int height, float[] color, float beamRadius, float glowRadius) {
        Vec3 at = poseStack.translation();
        ((MultiBufferSource.BufferSource) buffers).queued.add(new Beam(at.f_82479_ + 0.5D, at.f_82480_ + yOffset, at.f_82481_ + 0.5D, height));
    }
}
