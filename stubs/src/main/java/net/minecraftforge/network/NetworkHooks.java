// Stand-in for Forge's NetworkHooks (not the real class): opens a menu on the server, then the
// client's menu from the position sent in a buffer, then the screen registered for its type.
package net.minecraftforge.network;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private NetworkHooks() {
    }

    public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
        int id = NEXT_ID.incrementAndGet();
        AbstractContainerMenu serverMenu = provider.m_7208_(id, player.getInventory(), player);
        if (serverMenu == null) {
            return;
        }
        FriendlyByteBuf buf = new FriendlyByteBuf();
        buf.writeBlockPos(pos);
        AbstractContainerMenu clientMenu = serverMenu.type().create(id, player.getInventory(), buf);
        serverMenu.copyDataTo(clientMenu);
        player.openMenu(serverMenu, clientMenu, MenuScreens.create(clientMenu, player.getInventory(), provider.m_5446_()));
    }
}
