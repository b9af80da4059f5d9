/*
 * Base block entity for batteries. It holds one ModEnergyStorage sized by the subclass, using the
 * same limit for receiving and extracting, and offers it on every side as the Forge ENERGY
 * capability. On each tick where level.f_46443_ is false, it pushes up to maxTransfer through
 * EnergyNetwork.distribute with the last flag false. Only the energy level is saved and loaded
 * under "Energy"; capacity and limits come from the constructor.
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

public abstract class AbstractBatteryBlockEntity extends BlockEntity {

    private final ModEnergyStorage energyStorage;
    private final LazyOptional<IEnergyStorage> lazyEnergyHandler;
    /**
     * This one value is both storage limits and the per-tick amount handed to distribute.
     */
    private final int maxTransfer;

    protected AbstractBatteryBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state,
                                         int capacity, int maxTransfer) {
        super(type, pos, state);
        this.maxTransfer = maxTransfer;
        // this::m_6596_ is handed to the storage as its callback, and maxTransfer is passed as
        // both the receive and the extract limit. A 200 battery is therefore bounded by 200 in
        // either direction.
        this.energyStorage = new ModEnergyStorage(capacity, maxTransfer, maxTransfer, this::m_6596_);
        // The supplier returns this entity's own storage object, so capability users act on the
        // real energy and not on a separate store.
        this.lazyEnergyHandler = LazyOptional.of(() -> energyStorage);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, AbstractBatteryBlockEntity be) {
        if (level.f_46443_) {
            return;
        }
        // Called every tick, even with an empty store. The false flag differs from the solar panel
        // base, which passes true.
        EnergyNetwork.distribute(level, pos, be.energyStorage, be.maxTransfer, false);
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
            // side is not checked for ENERGY, so every face, and a null side, gets the same
            // handler.
            return lazyEnergyHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    @Override
    public void invalidateCaps() {
        super.invalidateCaps();
        // Invalidating the LazyOptional tells code that cached the handler that it must no longer
        // be used once the entity's capabilities are removed.
        lazyEnergyHandler.invalidate();
    }

    @Override
    public void m_142466_(@Nonnull CompoundTag tag) {
        super.m_142466_(tag);
        // Reads the same "Energy" key that m_183515_ writes.
        energyStorage.setEnergy(tag.m_128451_("Energy"));
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Energy", energyStorage.getEnergy());
    }
}
