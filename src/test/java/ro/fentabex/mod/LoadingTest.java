/*
 * Checks loading as the game does it: what the mod registers, the creative tab's contents and
 * order, and the limits and change reports of ModEnergyStorage.
 */
package ro.fentabex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import ro.fentabex.mod.energy.ModEnergyStorage;

class LoadingTest extends ModTestSupport {

    /**
     * Counts only entries in the fentabex namespace, so the game's own entries are left out.
     */
    private static long count(Registry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals("fentabex")).count();
    }

    @Test
    void loadingRegistersEverythingOnceAndTheScreen() {
        Object mod = ModLoader.load();
        assertSame(FentaBexMod.class, mod.getClass());
        // A second load returns the same instance, so the mod is built once and the counts below
        // are not doubled.
        assertSame(mod, ModLoader.load());
        assertEquals(15, count(ForgeRegistries.BLOCKS));
        assertEquals(17, count(ForgeRegistries.ITEMS));
        assertEquals(13, count(ForgeRegistries.BLOCK_ENTITY_TYPES));
        assertEquals(1, count(ForgeRegistries.MENU_TYPES));
        assertEquals(1, count(Registry.byKey(Registries.f_279569_)));
        // ModEvents must be on the game's event bus, and the furnace menu must have a screen,
        // which clientSetup provides.
        assertTrue(MinecraftForge.EVENT_BUS.isRegistered(ModEvents.class));
        assertTrue(MenuScreens.has(ModMenus.ELECTRIC_FURNACE.get()));
    }

    @Test
    void creativeTabListsTheSeventeenItemsInOrder() {
        CreativeModeTab tab = ModCreativeTab.FENTABEX_TAB.get();
        assertEquals("FentaBex", tab.title().getString());
        assertSame(ModItems.SOLAR_PANEL.get(), tab.icon().getItem());
        List<String> ids = tab.buildContents().stream()
                .map(ItemStack::getItem).map(item -> ForgeRegistries.ITEMS.getKey(item).path()).toList();
        // The tab lists its 17 items in exactly this order: materials first, then the five panels,
        // the two storage blocks, the cable and the five machines.
        assertEquals(List.of("raw_solarite", "solarite", "solarite_ore", "solarite_block", "solar_panel",
                "advanced_solar_panel", "pro_solar_panel", "ultra_solar_panel", "zenith_solar_panel",
                "fentabex_battery", "fentabex_power_bank", "energy_cable", "solar_lamp", "solar_floodlight",
                "grow_light", "mob_repeller", "electric_furnace"), ids);
    }

    @Test
    void energyStorageKeepsItsLimitsAndReportsRealChanges() {
        AtomicInteger changes = new AtomicInteger();
        ModEnergyStorage storage = new ModEnergyStorage(100, 30, 20, changes::incrementAndGet);

        // Capacity 100, receive 30, extract 20. A simulated receive reports 30 but stores nothing
        // and fires no change; the real receive and extract leave 10 and fire twice.
        assertEquals(30, storage.receiveEnergy(50, true));
        assertEquals(0, storage.getEnergy());
        assertEquals(0, changes.get());
        assertEquals(30, storage.receiveEnergy(50, false));
        assertEquals(20, storage.extractEnergy(50, false));
        assertEquals(2, changes.get());

        // Direct adds skip the 30 limit and fill the remaining 90. Receiving into a full store
        // returns 0 and fires nothing, so the count is 3.
        assertEquals(90, storage.addEnergyDirect(200));
        assertEquals(100, storage.getEnergy());
        assertEquals(0, storage.receiveEnergy(10, false));
        assertEquals(2 + 1, changes.get());
        assertEquals(60, storage.extractEnergyDirect(60));
        assertEquals(40, storage.getEnergy());

        // setEnergy clamps 500 to 100 and -5 to 0, and a direct take from empty returns 0.
        storage.setEnergy(500);
        assertEquals(100, storage.getEnergy());
        storage.setEnergy(-5);
        assertEquals(0, storage.getEnergy());
        assertEquals(0, storage.extractEnergyDirect(10));

        // With both rates at 0 the outside calls do nothing, yet addEnergyDirect still stores 10.
        ModEnergyStorage sealed = new ModEnergyStorage(100, 0, 0, changes::incrementAndGet);
        assertFalse(sealed.canReceive());
        assertFalse(sealed.canExtract());
        assertEquals(0, sealed.receiveEnergy(10, false));
        assertEquals(10, sealed.addEnergyDirect(10));
        assertEquals(0, sealed.extractEnergy(10, false));
    }
}
