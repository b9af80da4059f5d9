package ro.fentabex.mod.energy;

import net.minecraftforge.energy.EnergyStorage;

/**
 * Energy buffer under every powered block entity. receiveEnergy and extractEnergy keep the
 * limits given here; the Direct methods pass them for the owner's own generation and spending.
 * Each real change runs onChanged, so the owner is saved.
 */
public class ModEnergyStorage extends EnergyStorage {

    private final Runnable onChanged;

    public ModEnergyStorage(int capacity, int maxReceive, int maxExtract, Runnable onChanged) {
        super(capacity, maxReceive, maxExtract);
        this.onChanged = onChanged;
    }

    @Override
    public int receiveEnergy(int maxReceive, boolean simulate) {
        return changed(super.receiveEnergy(maxReceive, simulate), simulate);
    }

    @Override
    public int extractEnergy(int maxExtract, boolean simulate) {
        return changed(super.extractEnergy(maxExtract, simulate), simulate);
    }

    /** Adds up to amount, limited only by the room left. */
    public int addEnergyDirect(int amount) {
        int added = Math.max(0, Math.min(amount, capacity - energy));
        energy += added;
        return changed(added, false);
    }

    /** Takes up to amount, limited only by what is stored. */
    public int extractEnergyDirect(int amount) {
        int taken = Math.max(0, Math.min(amount, energy));
        energy -= taken;
        return changed(taken, false);
    }

    public int getEnergy() {
        return energy;
    }

    /** For loading and menu data: the value is held within 0 and the capacity. */
    public void setEnergy(int energy) {
        int value = Math.max(0, Math.min(energy, capacity));
        if (value != this.energy) {
            this.energy = value;
            onChanged.run();
        }
    }

    private int changed(int amount, boolean simulate) {
        if (amount > 0 && !simulate) {
            onChanged.run();
        }
        return amount;
    }
}
