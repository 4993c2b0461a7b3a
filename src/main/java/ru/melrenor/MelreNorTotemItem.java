/*
 * Totem item that returns true from m_5812_ for every stack and adds three translated tooltip
 * lines. The lines use keys tooltip.love_train.totem.line1 to line3, coloured gold, gray and dark
 * purple. Its effects live in the event handlers, which only check whether it is held.
 */
package ru.melrenor;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public final class MelreNorTotemItem extends Item {
    public MelreNorTotemItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean m_5812_(ItemStack stack) {
        return true;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // Lines are appended in order, so the gold line shows first.
        tooltip.add(Component.m_237115_("tooltip.love_train.totem.line1").m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237115_("tooltip.love_train.totem.line2").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.love_train.totem.line3").m_130940_(ChatFormatting.DARK_PURPLE));
    }
}
