// Stand-in for the loader's event at each stage of a frame, drawn on whole ticks.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;

public final class RenderLevelStageEvent extends Event {
    private final Stage stage;
    private final PoseStack poseStack = new PoseStack();
    private final Camera camera;

    public RenderLevelStageEvent(Stage stage, Vec3 cameraPosition) {
        this.stage = stage;
        this.camera = new Camera(cameraPosition);
    }

    public Stage getStage() { return stage; }

    public PoseStack getPoseStack() { return poseStack; }

    /**
     * Always 0 here, unlike the game's fraction of a tick.
     */
    public float getPartialTick() { return 0.0F; }

    public Camera getCamera() { return camera; }

    public enum Stage { AFTER_TRANSLUCENT_BLOCKS }
}
