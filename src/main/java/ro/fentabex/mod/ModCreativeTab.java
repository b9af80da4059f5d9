package ro.fentabex.mod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Tab-ul de creative pentru mod-ul FentaBex.
 */
public class ModCreativeTab {

    /**
     * Deferred register for creative tabs under "fentabex". It must be registered on the mod
     * event bus like the other registers.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "fentabex");

    /**
     * The icon supplier and the display lambda run only when the tab is built. That happens after
     * items exist, so the ModItems .get() calls inside them are valid. The title comes from the
     * "itemGroup.fentabex" translation key.
     */
    public static final RegistryObject<CreativeModeTab> FENTABEX_TAB =
            CREATIVE_MODE_TABS.register("fentabex_tab",
                    () -> CreativeModeTab.builder()
                            .m_257941_(Component.m_237115_("itemGroup.fentabex"))
                            .m_257737_(() -> new ItemStack(ModItems.SOLAR_PANEL.get()))
                            .m_257501_((parameters, output) -> {
                                // Minereu si materiale
                                output.m_246326_(ModItems.RAW_SOLARITE.get());
                                // Items appear in the tab in the order they are accepted. Adding
                                // the same item twice raises an error when the tab contents are
                                // built.
                                output.m_246326_(ModItems.SOLARITE.get());
                                output.m_246326_(ModItems.SOLARITE_ORE.get());
                                output.m_246326_(ModItems.SOLARITE_BLOCK.get());

                                // Panouri solare
                                output.m_246326_(ModItems.SOLAR_PANEL.get());
                                output.m_246326_(ModItems.ADVANCED_SOLAR_PANEL.get());
                                output.m_246326_(ModItems.PRO_SOLAR_PANEL.get());
                                output.m_246326_(ModItems.ULTRA_SOLAR_PANEL.get());
                                output.m_246326_(ModItems.ZENITH_SOLAR_PANEL.get());

                                // Stocare energie
                                output.m_246326_(ModItems.FENTABEX_BATTERY.get());
                                output.m_246326_(ModItems.FENTABEX_POWER_BANK.get());

                                // Cabluri si iluminare
                                output.m_246326_(ModItems.ENERGY_CABLE.get());
                                output.m_246326_(ModItems.SOLAR_LAMP.get());
                                output.m_246326_(ModItems.SOLAR_FLOODLIGHT.get());
                                output.m_246326_(ModItems.GROW_LIGHT.get());

                                // Functionale
                                output.m_246326_(ModItems.MOB_REPELLER.get());
                                output.m_246326_(ModItems.ELECTRIC_FURNACE.get());
                            })
                            .m_257652_());

    /**
     * Without this call the tab is never registered and does not appear.
     */
    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
