// Stand-in for the game's start: loads the mod as the loader does and plays each job.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.blockentity.BeaconRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import ru.melrenor.MelreNorClientEvents;
import ru.melrenor.MelreNorMod;

public final class Main {
    /** Builds the mod and registers MelreNorClientEvents as its annotation says. */
    public static FMLJavaModLoadingContext load() {
        // Needs modId="…" with no spaces around the equals sign, while the loader reads mods.toml
        // as TOML, where such spacing is accepted.
        if (new Scanner(Main.class.getResourceAsStream("/META-INF/mods.toml")).findWithinHorizon("modId=\"" + MelreNorMod.MOD_ID + '"', 0) == null) {
            throw new IllegalStateException("mods.toml does not list " + MelreNorMod.MOD_ID);
        }
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new MelreNorMod(context);
        Mod.EventBusSubscriber subscriber = MelreNorClientEvents.class.getAnnotation(Mod.EventBusSubscriber.class);
        // Only the client side exists in this stub, so a subscriber listing Dist.CLIENT is always
        // registered.
        if (List.of(subscriber.value()).contains(Dist.CLIENT)) {
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.FORGE ? MinecraftForge.EVENT_BUS : context.getModEventBus())
                    .register(MelreNorClientEvents.class);
        }
        return context;
    }

    /** A new client level: a ServerPlayer holding the totem at y 64, a Mob 4 blocks away. */
    public static ServerPlayer world() {
        ClientLevel level = new ClientLevel();
        Minecraft.m_91087_().f_91073_ = level;
        ServerPlayer player = new ServerPlayer().place(level, 0.5D, 64.0D, 0.5D);
        player.mainHand = new ItemStack(MelreNorMod.TOTEM_OF_LOVE_TRAIN.get());
        new Mob().place(level, 4.5D, 64.0D, 0.5D);
        return player;
    }

    /** Plays ticks, a frame each; returns the beams of the last frame. */
    public static List<BeaconRenderer.Beam> frames(int ticks, Vec3 camera) {
        ClientLevel level = Minecraft.m_91087_().f_91073_;
        var buffers = Minecraft.m_91087_().m_91269_().m_110104_();
        for (int tick = 0; tick < ticks; tick++) {
            level.gameTime++;
            level.m_6907_().forEach(player -> player.f_19797_++);
            buffers.drawn = List.of();
            MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, camera));
        }
        return buffers.drawn;
    }

    public static void main(String[] args) {
        FMLJavaModLoadingContext context = load();
        System.out.println("Items: " + ForgeRegistries.ITEMS.keySet());
        for (String tab : List.of(CreativeModeTabs.f_256797_, CreativeModeTabs.OTHER)) {
            System.out.println("Tab " + tab + ": " + context.getModEventBus().post(new BuildCreativeModeTabContentsEvent(tab)).entries.size() + " item(s)");
        }
        ServerPlayer player = world();
        List<Component> tooltip = new ArrayList<>();
        player.mainHand.item().m_7373_(player.mainHand, null, tooltip, null);
        System.out.println("Glint: " + player.mainHand.item().m_5812_(player.mainHand) + ", tooltip: " + tooltip);
        var mob = player.level.entities.get(1);
        player.m_6469_(mob.m_269291_().m_269104_(mob, mob), 5.0F);
        System.out.println("A mob hits the player for 5: player " + player.health + ", mob " + mob.health);
        for (int tick = 1; tick <= 24; tick++) {
            if (tick == 15) player.mainHand = ItemStack.EMPTY;
            List<BeaconRenderer.Beam> beams = frames(1, new Vec3(0.0D, 66.0D, -4.0D));
            System.out.println("Tick " + tick + (tick < 15 ? "" : " (no totem)") + ": " + beams.size() + " beams" + (beams.isEmpty() ? "" : ", the first " + beams.get(0)));
        }
    }
}
