// Stand-in for the game's buffer source: beams queued, and those the last batch drew.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.blockentity.BeaconRenderer;

public interface MultiBufferSource {
    final class BufferSource implements MultiBufferSource {
        public final List<BeaconRenderer.Beam> queued = new ArrayList<>();
        public List<BeaconRenderer.Beam> drawn = List.of();

        public void m_109911_() {
            drawn = List.copyOf(queued);
            queued.clear();
        }
    }
}
