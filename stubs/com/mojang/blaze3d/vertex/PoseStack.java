// Stand-in for the game's pose stack: a stack of translations.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import net.minecraft.world.phys.Vec3;

/**
 * Holds only a translation, unlike the game's matrix stack.
 */
public final class PoseStack {
    private final Deque<Vec3> stack = new ArrayDeque<>(List.of(new Vec3(0.0D, 0.0D, 0.0D)));

    public Vec3 translation() { return stack.peek(); }

    public void m_85836_() { stack.push(stack.peek()); }

    public void m_85837_(double x, double y, double z) {
        Vec3 last = stack.pop();
        stack.push(new Vec3(last.f_82479_ + x, last.f_82480_ + y, last.f_82481_ + z));
    }

    public void m_85849_() { stack.pop(); }
}
