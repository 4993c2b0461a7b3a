// Stand-in for the game's client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;

/**
 * Keeps only a level and one buffer source, unlike the game's client.
 */
public final class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final RenderBuffers renderBuffers = new RenderBuffers(new MultiBufferSource.BufferSource());
    public ClientLevel f_91073_;

    public static Minecraft m_91087_() { return INSTANCE; }

    public RenderBuffers m_91269_() { return renderBuffers; }

    public record RenderBuffers(MultiBufferSource.BufferSource m_110104_) {}
}
