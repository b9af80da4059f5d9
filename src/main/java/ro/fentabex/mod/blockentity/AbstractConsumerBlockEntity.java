/*
 * Base block entity for machines that spend energy. It has a ModEnergyStorage that accepts up to
 * maxReceive and has an extract limit of 0, exposed as the Forge ENERGY capability on every side.
 * Subclasses spend energy through the consume helper. Unlike the battery and panel bases, it has
 * no tick method and never calls EnergyNetwork. The energy level persists under the "Energy" tag.
 */
package ro.fentabex.mod.blockentity;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.energy.IEnergyStorage;

import ro.fentabex.mod.energy.ModEnergyStorage;

public abstract class AbstractConsumerBlockEntity extends BlockEntity {

    /**
     * Protected so subclasses can read or change the store directly as well as through consume.
     */
    protected final ModEnergyStorage energyStorage;
    private final LazyOptional<IEnergyStorage> lazyEnergyHandler;

    protected AbstractConsumerBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state,
                                          int capacity, int maxReceive) {
        super(type, pos, state);
        // The extract limit is 0, and consume goes through extractEnergyDirect instead of that
        // limited path.
        this.energyStorage = new ModEnergyStorage(capacity, maxReceive, 0, this::m_6596_);
        this.lazyEnergyHandler = LazyOptional.of(() -> energyStorage);
    }

    /**
     * All or nothing: with 50 stored, consume(80) returns false and leaves 50, while consume(30)
     * removes 30 and returns true.
     */
    protected boolean consume(int amount) {
        if (energyStorage.getEnergy() < amount) {
            return false;
        }
        energyStorage.extractEnergyDirect(amount);
        return true;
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
        energyStorage.setEnergy(tag.m_128451_("Energy"));
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag tag) {
        super.m_183515_(tag);
        tag.m_128405_("Energy", energyStorage.getEnergy());
    }
}
