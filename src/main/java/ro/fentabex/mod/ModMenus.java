/*
 * Registers the menu type for the electric furnace, the mod's only container screen, in the
 * "fentabex" namespace.
 */
package ro.fentabex.mod;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import ro.fentabex.mod.menu.ElectricFurnaceMenu;

/**
 * Registre pentru containere/menu (GUI server-side).
 */
public class ModMenus {

    /**
     * Deferred register for menu types under "fentabex".
     */
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(ForgeRegistries.MENU_TYPES, "fentabex");

    /**
     * IForgeMenuType.create expects a factory taking a window id, the player inventory and a
     * buffer of extra data, so ElectricFurnaceMenu::new must match that constructor shape.
     */
    public static final RegistryObject<MenuType<ElectricFurnaceMenu>> ELECTRIC_FURNACE =
            MENUS.register("electric_furnace", () -> IForgeMenuType.create(ElectricFurnaceMenu::new));

    public static void register(IEventBus modEventBus) {
        MENUS.register(modEventBus);
    }
}
