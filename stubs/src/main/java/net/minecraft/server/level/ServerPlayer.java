// Stand-in for Minecraft's ServerPlayer (not the real class): a player on the server, holding the
// server menu it has open together with the client's menu and screen for it.
package net.minecraft.server.level;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class ServerPlayer extends Player {
    private AbstractContainerMenu clientMenu;
    private AbstractContainerScreen<?> screen;

    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    public void openMenu(AbstractContainerMenu serverMenu, AbstractContainerMenu clientMenu,
                         AbstractContainerScreen<?> screen) {
        this.containerMenu = serverMenu;
        this.clientMenu = clientMenu;
        this.screen = screen;
    }

    public AbstractContainerMenu clientMenu() {
        return clientMenu;
    }

    public AbstractContainerScreen<?> screen() {
        return screen;
    }

    /** Closes a menu that is no longer valid, else copies its data slots to the client's menu. */
    public void tickMenu() {
        if (containerMenu == null) {
            return;
        }
        if (!containerMenu.m_6875_(this)) {
            containerMenu = null;
            clientMenu = null;
            screen = null;
        } else {
            containerMenu.copyDataTo(clientMenu);
        }
    }
}
