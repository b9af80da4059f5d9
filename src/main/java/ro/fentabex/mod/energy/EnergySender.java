package ro.fentabex.mod.energy;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

/**
 * Pushes a source's internal stock into adjacent {@link IEnergyStorage}
 * block entities one hop out. Drains only the amount actually accepted,
 * so no energy is lost or created.
 */
public final class EnergySender {

    private EnergySender() {
    }

    /** Offer up to {@code maxPerNeighbor} FE from {@code source} to each adjacent receiver. */
    public static void pushToNeighbors(Level level, BlockPos pos, ModEnergyStorage source, int maxPerNeighbor) {
        // With an empty source, no neighbour is touched.
        if (source.getEnergy() <= 0) {
            return;
        }
        for (Direction dir : Direction.values()) {
            // Stops scanning once an earlier neighbour has taken the rest of the stock.
            if (source.getEnergy() <= 0) {
                break;
            }
            BlockEntity neighbor = level.m_7702_(pos.m_121945_(dir));
            if (neighbor == null) {
                continue;
            }
            neighbor.getCapability(ForgeCapabilities.ENERGY, dir.m_122424_()).ifPresent(target -> {
                if (!target.canReceive()) {
                    return;
                }
                // Re-read per neighbour because earlier sides already drained the source. A single
                // call can move up to six times maxPerNeighbor.
                int wanted = Math.min(source.getEnergy(), maxPerNeighbor);
                if (wanted <= 0) {
                    return;
                }
                int accepted = target.receiveEnergy(wanted, false);
                if (accepted > 0) {
                    // Drains right away, per neighbour, by the amount accepted, so later sides
                    // only see what remains.
                    source.extractEnergyDirect(accepted);
                }
            });
        }
    }
}
