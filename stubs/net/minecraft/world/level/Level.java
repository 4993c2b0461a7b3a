// Stand-in for the game's level: flat, solid from the lowest build height up to y 64.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
    public final List<LivingEntity> entities = new ArrayList<>();
    public long gameTime;

    public long m_46467_() { return gameTime; }

    /**
     * These heights are fixed here; the game takes them from the dimension type.
     */
    public int m_141937_() { return -64; }

    public int m_151558_() { return 320; }

    public BlockState m_8055_(BlockPos pos) { return new BlockState(pos.m_123342_() >= m_141937_() && pos.m_123342_() < 64); }

    public <T extends LivingEntity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().meets(box) && filter.test(e)).toList();
    }
}
