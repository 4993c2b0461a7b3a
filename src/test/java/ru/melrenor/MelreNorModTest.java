/*
 * Drives the totem mod through a simulated game and checks its registration, creative tab,
 * tooltip, damage hand-off and beams. Each damage or render test starts from Main.world(), which
 * installs a fresh level with the totem holder at index 0 and a mob at index 1. Entity lists and
 * health lists are therefore read by placement order. Ticks played by Main.frames add up within a
 * test.
 */
package ru.melrenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.main.Main;
import net.minecraft.client.renderer.blockentity.BeaconRenderer.Beam;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class MelreNorModTest {
    /**
     * Runs once when the class initialises, so every test shares one mod instance and its registry
     * entries.
     */
    private static final IEventBus MOD_BUS = Main.load().getModEventBus();
    private static final Vec3 ORIGIN = new Vec3(0.0D, 0.0D, 0.0D);

    /**
     * Deals 2 with no causing entity, so the mod's attack listener decides who is hurt, then
     * returns each entity's health in placement order.
     */
    private static List<Float> hurt(ServerPlayer player, String type) {
        player.m_6469_(new DamageSource(type, null, null), 2.0F);
        return player.level.entities.stream().map(entity -> entity.health).toList();
    }

    @Test
    void registersTheTotem() {
        Item totem = ForgeRegistries.ITEMS.get("love_train:totem_of_love_train");
        assertSame(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get(), totem);
        // The defaults are 64 and false, so both were set.
        assertEquals(List.of(1, true), List.of(totem.properties.stackSize, totem.properties.fireResistant));
    }

    @Test
    void putsTheTotemInItsTabOnly() {
        assertEquals(List.of(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get()),
                MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256797_)).entries);
        assertEquals(List.of(), MOD_BUS.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.OTHER)).entries);
    }

    @Test
    void glintsAndShowsThreeTranslatedLines() throws Exception {
        ItemStack stack = new ItemStack(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get());
        List<Component> tooltip = new ArrayList<>();
        stack.item().m_7373_(stack, null, tooltip, null);
        // The base Item here neither glints nor adds lines, so both results come from the totem.
        assertTrue(stack.item().m_5812_(stack));
        assertEquals(List.of(ChatFormatting.GOLD, ChatFormatting.GRAY, ChatFormatting.DARK_PURPLE),
                tooltip.stream().map(Component::colour).toList());
        String lang = new String(getClass().getResourceAsStream("/assets/love_train/lang/en_us.json").readAllBytes());
        // Substring checks for each quoted key, not a JSON parse.
        tooltip.forEach(line -> assertTrue(lang.contains('"' + line.key() + '"')));
        assertTrue(lang.contains("\"item.love_train.totem_of_love_train\""));
    }

    @Test
    void passesTheHoldersDamageToTheTarget() {
        ServerPlayer player = Main.world();
        assertEquals(List.of(20.0F, 18.0F), hurt(player, DamageTypes.ATTACK));
    }

    @Test
    void passesDamageOnceToTheNearestLivingTargetInRangeOnly() {
        ServerPlayer player = Main.world();
        player.offHand = player.mainHand;
        player.mainHand = ItemStack.EMPTY;
        player.level.entities.get(1).health = 0.0F;
        new Player().place(player.level, 1.5D, 64.0D, 0.5D).spectator = true;
        new Mob().place(player.level, 13.5D, 64.0D, 0.5D);
        // The dead mob, the spectator 1 block away and the mob 13 away are all skipped, so the
        // holder takes the 2 itself.
        assertEquals(List.of(18.0F, 0.0F, 20.0F, 20.0F), hurt(player, DamageTypes.ATTACK));
        new Mob().place(player.level, 5.5D, 64.0D, 0.5D);
        new ServerPlayer().place(player.level, 3.5D, 64.0D, 0.5D).mainHand = player.offHand;
        // With the totem in the off hand, the player 3 away, nearer than the mob 5 away, takes the
        // 2; it holds a totem too yet passes nothing on.
        assertEquals(List.of(18.0F, 0.0F, 20.0F, 20.0F, 20.0F, 18.0F), hurt(player, DamageTypes.ATTACK));
        // Type f_268724_ is not passed on: the holder drops from 18 to 16.
        assertEquals(16.0F, hurt(player, DamageTypes.f_268724_).get(0));
    }

    @Test
    void drawsNineBeamsOnARingThatGrowToTheBuildLimitAndFadeOut() {
        ServerPlayer player = Main.world();
        player.level.entities.get(1).health = 0.0F;
        assertEquals(List.of(), Main.frames(2, ORIGIN));
        player.level.entities.get(1).health = 20.0F;
        assertTrue(Main.frames(2, ORIGIN).get(0).height() < 256);
        List<Beam> beams = Main.frames(10, ORIGIN);
        assertEquals(9, beams.size());
        for (Beam beam : beams) {
            // A camera at the origin gives world positions: radius 1.175 around the holder's 0.5,
            // 0.5, base y 64, and height 320 minus 64, or 256.
            assertEquals(1.175D, Math.hypot(beam.x() - 0.5D, beam.z() - 0.5D), 1.0E-9D);
            assertEquals(List.of(64.0D, 256), List.of(beam.y(), beam.height()));
        }
        assertEquals(List.of(), Main.frames(1, new Vec3(200.0D, 64.0D, 0.0D)));
        player.mainHand = ItemStack.EMPTY;
        // Seven ticks after the totem leaves the hand the beams remain; the eighth tick draws
        // none.
        assertEquals(9, Main.frames(7, ORIGIN).size());
        assertEquals(List.of(), Main.frames(1, ORIGIN));
    }
}
