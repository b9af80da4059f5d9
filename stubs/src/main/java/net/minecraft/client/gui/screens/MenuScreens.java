// Stand-in for Minecraft's MenuScreens (not the real class): which screen opens for a menu type.
package net.minecraft.client.gui.screens;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new ConcurrentHashMap<>();

    private MenuScreens() {
    }

    public static <M extends AbstractContainerMenu, U extends AbstractContainerScreen<M>> void m_96206_(
            MenuType<? extends M> type, ScreenConstructor<M, U> constructor) {
        // A second registration for the same type replaces the first here; Minecraft throws an
        // IllegalStateException on a duplicate.
        SCREENS.put(type, constructor);
    }

    public static boolean has(MenuType<?> type) {
        return SCREENS.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public static <M extends AbstractContainerMenu> AbstractContainerScreen<M> create(M menu, Inventory inventory,
                                                                                    Component title) {
        ScreenConstructor<M, ?> constructor = (ScreenConstructor<M, ?>) SCREENS.get(menu.type());
        // This stub throws for a menu type with no registered screen.
        if (constructor == null) throw new IllegalStateException("No screen registered for " + menu.type());
        return constructor.create(menu, inventory, title);
    }

    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends AbstractContainerScreen<T>> {
        U create(T menu, Inventory inventory, Component title);
    }
}
