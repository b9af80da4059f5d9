// Stand-in for Forge's ForgeCapabilities (not the real class).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.items.IItemHandler;

public final class ForgeCapabilities {
    /**
     * Being records, these equal any Capability with the same name; Forge's compare by identity.
     */
    public static final Capability<IEnergyStorage> ENERGY = new Capability<>("energy");
    public static final Capability<IItemHandler> ITEM_HANDLER = new Capability<>("item_handler");

    private ForgeCapabilities() {
    }
}
