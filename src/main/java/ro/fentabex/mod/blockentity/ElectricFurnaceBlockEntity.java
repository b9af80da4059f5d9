/*
 * Smelting machine that runs on the server each tick when level.f_46443_ is not set. It looks up a
 * smelting recipe for the single input item, checks that the output slot has room, and then pays
 * ENERGY_PER_TICK from the inherited energy store for each tick of progress. When progress reaches
 * maxProgress, one input is turned into one result. Items live in a two-slot handler: automation
 * sees a restricted view of it, and the menu reads progress and energy through a four-entry
 * ContainerData. Experience from smelting builds up in storedXp until awardExperience pays it out.
 */
package ro.fentabex.mod.blockentity;

import java.util.Optional;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.block.ElectricFurnaceBlock;
import ro.fentabex.mod.menu.ElectricFurnaceMenu;

/**
 * Electric furnace: smelts one recipe at a time, draining {@value #ENERGY_PER_TICK} RF
 * per tick and taking half the vanilla smelt time. 1 slot in, 1 slot out.
 */
public class ElectricFurnaceBlockEntity extends AbstractConsumerBlockEntity implements MenuProvider {
    /**
     * Passed to the superclass constructor together with 200. A full store covers 10,000 / 10 =
     * 1,000 paid ticks of smelting.
     */
    public static final int CAPACITY = 10_000;
    public static final int ENERGY_PER_TICK = 10;

    /**
     * Indices into items; isItemValid and AutomationHandler key off these two values.
     */
    public static final int SLOT_INPUT = 0;
    public static final int SLOT_OUTPUT = 1;

    /**
     * isItemValid only accepts the input slot, so insertItem into slot 1 is refused. smelt fills
     * the output through setStackInSlot or by changing the stack already there, and neither path
     * goes through this check.
     */
    private final ItemStackHandler items = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            m_6596_();
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            return slot == SLOT_INPUT;
        }
    };
    /**
     * Created lazily and handed to every side by getCapability; invalidateCaps invalidates it.
     */
    private final LazyOptional<IItemHandler> automation = LazyOptional.of(AutomationHandler::new);

    /**
     * Counts paid ticks toward the current smelt. Saved as "Progress".
     */
    private int progress;
    /**
     * Not written to the tag, so after a load it reads 100 until the next tick with a recipe sets
     * it again.
     */
    private int maxProgress = 100;
    /** Experience accumulated from smelting, kept fractional until it is awarded. */
    private float storedXp;

    public ElectricFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ELECTRIC_FURNACE_BE.get(), pos, state, CAPACITY, 200);
    }

    public ItemStackHandler getItems() {
        return items;
    }

    /**
     * Energy is drawn only once a recipe exists and its result fits, so an idle or blocked furnace
     * keeps its charge. Example: a recipe value of 200 gives maxProgress 100, which is 100 paid
     * ticks costing 1,000 RF. A value of 1 halves to 0 and is raised to 1.
     */
    public static void tick(Level level, BlockPos pos, BlockState state, ElectricFurnaceBlockEntity be) {
        if (level.f_46443_) {
            return;
        }
        boolean working = false;
        Optional<SmeltingRecipe> recipe = be.currentRecipe(level);
        if (recipe.isPresent() && be.canOutput(recipe.get().m_8043_(level.m_9598_()))) {
            be.maxProgress = Math.max(1, recipe.get().m_43753_() / 2);
            // When energy runs out, progress is kept rather than reset, and working stays false so
            // LIT is turned off below.
            if (be.consume(ENERGY_PER_TICK)) {
                working = true;
                be.progress++;
                if (be.progress >= be.maxProgress) {
                    be.smelt(recipe.get(), level);
                    be.progress = 0;
                }
            }
        } else if (be.progress != 0) {
            be.progress = 0;
            be.m_6596_();
        }
        // The block state is only written when LIT actually differs from working.
        if (working != state.m_61143_(ElectricFurnaceBlock.LIT)) {
            level.m_7731_(pos, state.m_61124_(ElectricFurnaceBlock.LIT, working), 3);
        }
    }

    /**
     * Wraps the input stack in a one-slot SimpleContainer so the level's recipe manager can match
     * it against smelting recipes. An empty input skips the lookup.
     */
    private Optional<SmeltingRecipe> currentRecipe(Level level) {
        ItemStack input = items.getStackInSlot(SLOT_INPUT);
        if (input.m_41619_()) {
            return Optional.empty();
        }
        return level.m_7465_()
                .m_44015_(RecipeType.f_44108_, new SimpleContainer(input), level);
    }

    /**
     * An empty result never fits. Otherwise the output must be empty, or match per m_150942_ with
     * the combined count within the output's m_41741_ limit. Example: 63 + 1 against a limit of 64
     * fits, but 64 + 1 does not.
     */
    private boolean canOutput(ItemStack result) {
        if (result.m_41619_()) {
            return false;
        }
        ItemStack output = items.getStackInSlot(SLOT_OUTPUT);
        return output.m_41619_() || (ItemStack.m_150942_(output, result)
                && output.m_41613_() + result.m_41613_() <= output.m_41741_());
    }

    /**
     * Takes exactly one input item per smelt. The result is placed into an empty output, or its
     * count is added to the stack already there. The recipe's m_43750_ value is added to storedXp.
     */
    private void smelt(SmeltingRecipe recipe, Level level) {
        ItemStack result = recipe.m_8043_(level.m_9598_());
        items.extractItem(SLOT_INPUT, 1, false);
        ItemStack output = items.getStackInSlot(SLOT_OUTPUT);
        if (output.m_41619_()) {
            items.setStackInSlot(SLOT_OUTPUT, result.m_41777_());
        } else {
            output.m_41769_(result.m_41613_());
        }
        storedXp += recipe.m_43750_();
        m_6596_();
    }

    /** Pays the stored experience out as orbs; the leftover fraction becomes one more point by chance. */
    public void awardExperience(ServerPlayer player) {
        // Example: storedXp 2.35 gives whole 2 and fraction 0.35. A random float below 0.35 raises
        // whole to 3. storedXp is cleared whether or not any orbs spawn.
        int whole = Mth.m_14143_(storedXp);
        float fraction = storedXp - whole;
        if (fraction > 0 && player.m_217043_().m_188501_() < fraction) {
            whole++;
        }
        storedXp = 0;
        m_6596_();
        if (whole > 0) {
            ExperienceOrb.m_147082_((ServerLevel) player.m_9236_(), player.m_20182_(), whole);
        }
    }

    public void dropContents(Level level, BlockPos pos) {
        // Copies each slot into a SimpleContainer of the same size for Containers.m_19002_. The
        // items handler itself is left unchanged here.
        SimpleContainer container = new SimpleContainer(items.getSlots());
        for (int i = 0; i < items.getSlots(); i++) {
            container.m_6836_(i, items.getStackInSlot(i));
        }
        Containers.m_19002_(level, pos, container);
    }

    @Override
    @Nonnull
    public Component m_5446_() {
        return Component.m_237115_("block.fentabex.electric_furnace");
    }

    @Override
    @Nullable
    public AbstractContainerMenu m_7208_(int id, @Nonnull Inventory inventory, @Nonnull Player player) {
        // The menu receives this entity and data, so it reads the live fields rather than a
        // snapshot.
        return new ElectricFurnaceMenu(id, inventory, this, data);
    }

    /**
     * Index 0 is progress, 1 is maxProgress, 2 is stored energy and 3 is capacity. Reads outside
     * 0–3 return 0. Writes to index 3 or beyond are ignored.
     */
    private final ContainerData data = new ContainerData() {
        @Override
        public int m_6413_(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                case 2 -> energyStorage.getEnergy();
                case 3 -> energyStorage.getMaxEnergyStored();
                default -> 0;
            };
        }

        @Override
        public void m_8050_(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
                case 2 -> energyStorage.setEnergy(value);
                default -> {}
            }
        }

        @Override
        public int m_6499_() {
            return 4;
        }
    };

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        // The item capability answers with the restricted view for every side, including null. All
        // other capabilities go to the superclass.
        if (cap == ForgeCapabilities.ITEM_HANDLER) {
            return automation.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        automation.invalidate();
    }

    @Override
    public void m_142466_(@Nonnull CompoundTag tag) {
        super.m_142466_(tag);
        items.deserializeNBT(tag.m_128469_("Inventory"));
        progress = tag.m_128451_("Progress");
        storedXp = tag.m_128457_("Xp");
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128365_("Inventory", items.serializeNBT());
        tag.m_128405_("Progress", progress);
        tag.m_128350_("Xp", storedXp);
    }

    /** Hopper/pipe view: insertion only into the input slot, extraction only from the output slot. */
    private class AutomationHandler implements IItemHandler {
        @Override
        public int getSlots() {
            return 2;
        }

        @Override
        @Nonnull
        public ItemStack getStackInSlot(int slot) {
            return items.getStackInSlot(slot);
        }

        @Override
        @Nonnull
        public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
            // A stack offered to the output slot comes back whole, meaning nothing was accepted.
            return slot == SLOT_INPUT ? items.insertItem(slot, stack, simulate) : stack;
        }

        @Override
        @Nonnull
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            // The input slot never yields items to automation.
            return slot == SLOT_OUTPUT ? items.extractItem(slot, amount, simulate) : ItemStack.f_41583_;
        }

        @Override
        public int getSlotLimit(int slot) {
            return items.getSlotLimit(slot);
        }

        @Override
        public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
            return slot == SLOT_INPUT;
        }
    }
}
