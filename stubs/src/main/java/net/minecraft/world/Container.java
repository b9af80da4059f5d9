// Stand-in for Minecraft's Container (not the real class): numbered item slots.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void m_6836_(int slot, ItemStack stack);

    default int getMaxStackSize() {
        return 64;
    }

    default ItemStack removeItem(int slot, int count) {
        return getItem(slot).split(count);
    }
}
