/*
 * Sets the mod up when the loader builds it. It registers the blocks, items, block entities, menus
 * and creative tab on the mod bus, then subscribes itself so that clientSetup can link the furnace
 * menu to its screen.
 */
package ro.fentabex.mod;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import ro.fentabex.mod.client.ElectricFurnaceScreen;

/**
 * Punctul de intrare al mod-ului FentaBex: the game constructs it and hands it the mod bus.
 */
@Mod("fentabex")
public class FentaBexMod {

    public FentaBexMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.register(modEventBus);
        ModItems.register(modEventBus);
        ModBlockEntities.register(modEventBus);
        ModMenus.register(modEventBus);
        ModCreativeTab.register(modEventBus);
        // Subscribes this instance, so its @SubscribeEvent method clientSetup is called on the mod
        // bus.
        modEventBus.register(this);
    }

    @SubscribeEvent
    public void clientSetup(FMLClientSetupEvent event) {
        event.enqueueWork(() -> MenuScreens.m_96206_(ModMenus.ELECTRIC_FURNACE.get(), ElectricFurnaceScreen::new));
    }
}
