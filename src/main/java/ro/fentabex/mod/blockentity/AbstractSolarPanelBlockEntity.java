/*
 * Base block entity for solar panels; each subclass fixes a capacity, a push limit and a per-tick
 * generation amount. On every tick where level.f_46443_ is false, it adds getGenerationPerTick's
 * amount when m_46461_ holds and m_45527_ holds for the block above. It then hands the storage to
 * EnergyNetwork.distribute with up to pushPerTick and the last flag true. The storage is built
 * with a receive limit of 0, and it is exposed as the ENERGY capability on every side and saved
 * under "Energy".
 */
package ro.fentabex.mod.blockentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

import ro.fentabex.mod.energy.EnergyNetwork;
import ro.fentabex.mod.energy.ModEnergyStorage;

public abstract class AbstractSolarPanelBlockEntity extends BlockEntity {

    private final ModEnergyStorage energyStorage;
    private final LazyOptional<IEnergyStorage> lazyEnergyHandler;
    /**
     * Serves both as the storage's extract limit and as the per-tick amount passed to distribute.
     */
    private final int pushPerTick;

    protected AbstractSolarPanelBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state,
                                            int capacity, int pushPerTick) {
        super(type, pos, state);
        this.pushPerTick = pushPerTick;
        this.energyStorage = new ModEnergyStorage(capacity, 0, pushPerTick, this::m_6596_);
        this.lazyEnergyHandler = LazyOptional.of(() -> energyStorage);
    }

    /**
     * Called only after the day and sky checks pass, and a result of 0 or less adds nothing. It
     * receives level and pos, so a subclass could vary its output by location.
     */
    protected abstract int getGenerationPerTick(Level level, BlockPos pos);

    public static void tick(Level level, BlockPos pos, BlockState state, AbstractSolarPanelBlockEntity be) {
        if (level.f_46443_) {
            return;
        }
        // Generates only during the day with open sky above the panel
        if (level.m_46461_() && level.m_45527_(pos.m_7494_())) {
            // Generation is added through addEnergyDirect rather than through the receive path,
            // whose limit is 0 here.
            int amount = be.getGenerationPerTick(level, pos);
            if (amount > 0) {
                be.energyStorage.addEnergyDirect(amount);
            }
        }
        // Runs whether or not anything was generated, so stored energy is still offered to
        // neighbours at night or under cover.
        EnergyNetwork.distribute(level, pos, be.energyStorage, be.pushPerTick, true);
    }

    public int getEnergyStored() {
        return energyStorage.getEnergy();
    }

    public int getMaxEnergyStored() {
        return energyStorage.getMaxEnergyStored();
    }

    @Override
    @Nonnull
    public <T> LazyOptional<T> getCapability(@Nonnull Capability<T> cap, @Nullable Direction side) {
        if (cap == ForgeCapabilities.ENERGY) {
            return lazyEnergyHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        lazyEnergyHandler.invalidate();
    }

    @Override
    public void m_142466_(@Nonnull CompoundTag tag) {
        super.m_142466_(tag);
        // Only the energy level is restored; capacity and limits come from the subclass
        // constructor.
        energyStorage.setEnergy(tag.m_128451_("Energy"));
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Energy", energyStorage.getEnergy());
    }
}
