// Stand-in for Forge's SlotItemHandler (not the real class): a menu slot backed by an item handler.
package net.minecraftforge.items;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Forge's class, this stub does not override mayPickup or the stack-aware maximum size, so
 * both fall to the inherited Slot versions.
 */
public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int index;

    public SlotItemHandler(IItemHandler handler, int index, int x, int y) {
        super(new SimpleContainer(0), index, x, y);
        this.handler = handler;
        this.index = index;
    }

    @Override
    public ItemStack m_7993_() {
        return handler.getStackInSlot(index);
    }

    @Override
    public void m_5852_(ItemStack stack) {
        ((IItemHandlerModifiable) handler).setStackInSlot(index, stack);
        m_6654_();
    }

    @Override
    public boolean m_5857_(ItemStack stack) {
        return !stack.m_41619_() && handler.isItemValid(index, stack);
    }

    @Override
    public int maxStackSize() {
        return handler.getSlotLimit(index);
    }

    @Override
    public ItemStack remove(int count) {
        return handler.extractItem(index, count, false);
    }
}
