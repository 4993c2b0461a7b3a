/*
 * Entry point that registers the one totem item (stack size 1 plus m_41486_) through a deferred
 * register on the mod bus and adds it to one creative tab. It also subscribes MelreNorEvents to
 * the Forge bus; the client renderer registers itself through its annotation.
 */
package ru.melrenor;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(MelreNorMod.MOD_ID)
public final class MelreNorMod {
    public static final String MOD_ID = "love_train";

    private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    /**
     * get() on this object works only after registration has run, so handlers read it at event
     * time rather than at class load.
     */
    public static final RegistryObject<Item> TOTEM_OF_LOVE_TRAIN = ITEMS.register("totem_of_love_train",
            () -> new MelreNorTotemItem(new Item.Properties().m_41487_(1).m_41486_()));

    public MelreNorMod(FMLJavaModLoadingContext context) {
        IEventBus modBus = context.getModEventBus();
        // Done in the constructor so the deferred entries exist before the mod bus fires registry
        // events.
        ITEMS.register(modBus);
        modBus.addListener(this::addCreativeTabContents);
        MinecraftForge.EVENT_BUS.register(MelreNorEvents.class);
    }

    private void addCreativeTabContents(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.f_256797_) {
            event.accept(TOTEM_OF_LOVE_TRAIN);
        }
    }
}
