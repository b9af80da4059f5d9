/*
 * Joins the furnace's input and output slots with the player's 36 slots and exposes four synced
 * integers: progress, its maximum, energy and its maximum. The client copy is rebuilt from the
 * position in the open buffer, with an empty four-value store that syncing fills. Shift-click
 * routing relies on the slot order, and taking output awards the furnace's stored experience to
 * server players.
 */
package ro.fentabex.mod.menu;

import javax.annotation.Nonnull;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

import ro.fentabex.mod.ModBlocks;
import ro.fentabex.mod.ModMenus;
import ro.fentabex.mod.blockentity.ElectricFurnaceBlockEntity;

/** inv 0 = input, inv 1 = output (only extractable). */
public class ElectricFurnaceMenu extends AbstractContainerMenu {
    /**
     * Slot creation order in the constructor fixes these bounds; end values are exclusive, so 38
     * covers hotbar slots 29..37.
     */
    private static final int MACHINE_SLOTS = 2;
    private static final int INVENTORY_END = 29;   // 2..28 = player inventory, 29..37 = hotbar
    private static final int HOTBAR_END = 38;

    private final ElectricFurnaceBlockEntity furnace;
    private final ContainerData data;
    private final ContainerLevelAccess access;
    private final Level level;

    /** Client-side constructor: resolves the block entity from the menu-open buffer. */
    public ElectricFurnaceMenu(int id, Inventory inventory, FriendlyByteBuf buf) {
        // Needs the position the server wrote into the buffer; the block entity there is cast, and
        // the new four-value data reads zero until synced.
        this(id, inventory, (ElectricFurnaceBlockEntity) inventory.f_35978_.m_9236_()
                .m_7702_(buf.m_130135_()), new SimpleContainerData(4));
    }

    /** Server-side constructor. */
    public ElectricFurnaceMenu(int id, Inventory inventory, ElectricFurnaceBlockEntity furnace, ContainerData data) {
        super(ModMenus.ELECTRIC_FURNACE.get(), id);
        this.furnace = furnace;
        this.data = data;
        this.level = inventory.f_35978_.m_9236_();
        // Bound to the furnace's position so m_6875_ can check the player against that
        // ELECTRIC_FURNACE block.
        this.access = ContainerLevelAccess.m_39289_(level, furnace.m_58899_());

        IItemHandler items = furnace.getItems();
        this.m_38897_(new SlotItemHandler(items, ElectricFurnaceBlockEntity.SLOT_INPUT, 56, 35));
        this.m_38897_(new OutputSlot(items, ElectricFurnaceBlockEntity.SLOT_OUTPUT, 116, 35));

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player inventory indices 9..35 map to menu slots 2..28; for example, row 1, col
                // 2 is inventory index 20, drawn at x 44, y 102.
                this.m_38897_(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inventory, col, 8 + col * 18, 142));
        }

        this.m_38884_(data); // syncs progress + energy to the client
    }

    /** Arrow width (px) for the given full width, from server-synced progress. */
    public int getProgressScaled(int width) {
        int progress = data.m_6413_(0);
        int max = data.m_6413_(1);
        // Multiplying before dividing keeps precision: progress 100 of 200 at width 24 gives 12,
        // and zero progress or a zero max gives 0.
        return max > 0 && progress > 0 ? progress * width / max : 0;
    }

    /** Energy fill height (px) for the given full height, from server-synced energy. */
    public int getEnergyScaled(int height) {
        int energy = data.m_6413_(2);
        int max = data.m_6413_(3);
        // Energy 20,000 of 40,000 at height 52 gives 26; a zero max gives 0 rather than dividing
        // by zero.
        return max > 0 ? energy * height / max : 0;
    }

    public int getEnergy() {
        return data.m_6413_(2);
    }

    public int getMaxEnergy() {
        return data.m_6413_(3);
    }

    @Override
    public boolean m_6875_(@Nonnull Player player) {
        return m_38889_(access, player, ModBlocks.ELECTRIC_FURNACE.get());
    }

    @Override
    @Nonnull
    public ItemStack m_7648_(@Nonnull Player player, int index) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) {
            return ItemStack.f_41583_;
        }
        ItemStack stack = slot.m_7993_();
        // The untouched copy is returned on success; any failed merge returns the empty stack
        // instead.
        ItemStack original = stack.m_41777_();

        if (index < MACHINE_SLOTS) {
            // Machine -> player; shift-clicking the output grants the stored XP directly.
            if (!this.m_38903_(stack, MACHINE_SLOTS, HOTBAR_END, true)) {
                return ItemStack.f_41583_;
            }
            // Experience is awarded only after the output stack has merged into the player's
            // slots.
            if (index == ElectricFurnaceBlockEntity.SLOT_OUTPUT && player instanceof ServerPlayer serverPlayer) {
                furnace.awardExperience(serverPlayer);
            }
        } else if (isSmeltable(stack)) {
            // A stack with a matching recipe tries only input slot 0; if that fails, the method
            // returns without trying the inventory/hotbar swap.
            if (!this.m_38903_(stack, 0, 1, false)) {
                return ItemStack.f_41583_;
            }
        } else if (index < INVENTORY_END) {
            if (!this.m_38903_(stack, INVENTORY_END, HOTBAR_END, false)) {
                return ItemStack.f_41583_;
            }
        } else if (!this.m_38903_(stack, MACHINE_SLOTS, INVENTORY_END, false)) {
            return ItemStack.f_41583_;
        }

        // A fully moved stack leaves the slot set to the empty stack; a partly moved one calls
        // m_6654_ on the slot.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        return original;
    }

    private boolean isSmeltable(ItemStack stack) {
        // Builds a one-stack container and asks the level's recipes for a match of type f_44108_.
        return level.m_7465_()
                .m_44015_(RecipeType.f_44108_, new SimpleContainer(stack), level)
                .isPresent();
    }

    /** Read-only furnace output; grants stored XP when the player takes the result. */
    private class OutputSlot extends SlotItemHandler {
        OutputSlot(IItemHandler handler, int index, int x, int y) {
            super(handler, index, x, y);
        }

        @Override
        public boolean m_5857_(@Nonnull ItemStack stack) {
            // Refuses every stack, so through the menu this slot can only be emptied.
            return false;
        }

        @Override
        public void m_142406_(@Nonnull Player player, @Nonnull ItemStack stack) {
            // Experience goes to server players only, and before the base handling runs.
            if (player instanceof ServerPlayer serverPlayer) {
                furnace.awardExperience(serverPlayer);
            }
            super.m_142406_(player, stack);
        }
    }
}
