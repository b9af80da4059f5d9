// Stand-in for Minecraft's Slot (not the real class): one slot of a container, shown in a menu.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;
    public final int x, y;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack m_7993_() {
        return container.getItem(slot);
    }

    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    public void m_5852_(ItemStack stack) {
        container.m_6836_(slot, stack);
        m_6654_();
    }

    /** Tells the container its contents changed; a plain container has nothing to do. */
    public void m_6654_() {
    }

    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    public int maxStackSize() {
        return container.getMaxStackSize();
    }

    public ItemStack remove(int count) {
        return container.removeItem(slot, count);
    }

    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }
}
