// Stand-in for Forge's ItemStackHandler (not the real class): slots of stacks with limits,
// simulation and saving.
package net.minecraftforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected final List<ItemStack> stacks;

    public ItemStackHandler(int size) {
        this.stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
    }

    @Override
    public void setStackInSlot(int slot, ItemStack stack) {
        // Unlike Forge, which checks the slot and throws a RuntimeException naming the valid
        // range, this stub relies on list indexing, so a bad slot throws
        // IndexOutOfBoundsException.
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    @Override
    public int getSlots() {
        return stacks.size();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.m_41619_() || !isItemValid(slot, stack)) {
            return stack;
        }
        ItemStack existing = stacks.get(slot);
        int room = Math.min(getSlotLimit(slot), stack.m_41741_());
        if (!existing.m_41619_()) {
            if (!ItemStack.m_150942_(stack, existing)) {
                return stack;
            }
            room -= existing.m_41613_();
        }
        int moved = Math.max(0, Math.min(room, stack.m_41613_()));
        if (moved == 0) {
            return stack;
        }
        if (!simulate) {
            if (existing.m_41619_()) {
                stacks.set(slot, new ItemStack(stack.getItem(), moved));
            } else {
                existing.m_41769_(moved);
            }
            onContentsChanged(slot);
        }
        return moved == stack.m_41613_() ? ItemStack.f_41583_ : new ItemStack(stack.getItem(), stack.m_41613_() - moved);
    }

    @Override
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        int taken = Math.min(amount, existing.m_41613_());
        if (taken <= 0) {
            return ItemStack.f_41583_;
        }
        if (!simulate) {
            stacks.set(slot, taken == existing.m_41613_() ? ItemStack.f_41583_
                    : new ItemStack(existing.getItem(), existing.m_41613_() - taken));
            onContentsChanged(slot);
        }
        return new ItemStack(existing.getItem(), taken);
    }

    @Override
    public int getSlotLimit(int slot) {
        return 64;
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    protected void onContentsChanged(int slot) {
    }

    /**
     * Unlike Forge, no "Size" entry is written here, and deserializeNBT neither reads one nor
     * skips Slot values outside the slots, so such a value throws.
     */
    public CompoundTag serializeNBT() {
        ListTag items = new ListTag();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).m_41619_()) {
                CompoundTag item = new CompoundTag();
                item.m_128405_("Slot", i);
                items.add(stacks.get(i).save(item));
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Items", items);
        return tag;
    }

    public void deserializeNBT(CompoundTag tag) {
        Collections.fill(stacks, ItemStack.f_41583_);
        for (Tag entry : tag.getList("Items")) {
            CompoundTag item = (CompoundTag) entry;
            stacks.set(item.m_128451_("Slot"), ItemStack.of(item));
        }
    }
}
