// Stand-in for Minecraft's AbstractContainerMenu (not the real class): slots, synced data, moving
// stacks between slots, and the reach check.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    private final List<ContainerData> data = new ArrayList<>();
    private final MenuType<?> type;
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.type = type;
        this.containerId = containerId;
    }

    public MenuType<?> type() {
        return type;
    }

    protected Slot m_38897_(Slot slot) {
        f_38839_.add(slot);
        return slot;
    }

    protected void m_38884_(ContainerData added) {
        data.add(added);
    }

    public abstract ItemStack m_7648_(Player player, int index);

    public abstract boolean m_6875_(Player player);

    /** The block is still at the menu's position and the player within 8 blocks of its centre. */
    protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.m_8055_(pos).m_60713_(block)
                && player.distanceToSqr(pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5) <= 64.0,
                true);
    }

    /**
     * Moves the stack into slots start (inclusive) to end (exclusive), last first when reverse:
     * first onto stacks of the same item, then into empty slots that accept it.
     */
    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < end - start && !stack.m_41619_(); i++) {
                Slot slot = f_38839_.get(reverse ? end - 1 - i : start + i);
                ItemStack here = slot.m_7993_();
                int limit = Math.min(slot.maxStackSize(), stack.m_41741_());
                if (pass == 0 && !here.m_41619_() && ItemStack.m_150942_(here, stack) && here.m_41613_() < limit) {
                    int amount = Math.min(stack.m_41613_(), limit - here.m_41613_());
                    here.m_41769_(amount);
                    stack.split(amount);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && here.m_41619_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.split(limit));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** Copies every data slot of this menu into the same slot of the other. */
    public void copyDataTo(AbstractContainerMenu other) {
        for (int i = 0; i < data.size(); i++) {
            for (int j = 0; j < data.get(i).m_6499_(); j++) {
                other.data.get(i).m_8050_(j, data.get(i).m_6413_(j));
            }
        }
    }

    /** A player takes the whole stack out of a slot. */
    public ItemStack take(Player player, int index) {
        Slot slot = f_38839_.get(index);
        ItemStack taken = slot.remove(slot.m_7993_().m_41613_());
        if (!taken.m_41619_()) {
            slot.m_142406_(player, taken);
        }
        return taken;
    }
}
