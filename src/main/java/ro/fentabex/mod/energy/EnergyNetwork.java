package ro.fentabex.mod.energy;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

import ro.fentabex.mod.block.EnergyCableBlock;
import ro.fentabex.mod.blockentity.AbstractBatteryBlockEntity;

/**
 * Distributes energy across connected {@link EnergyCableBlock cables}: BFS from a source
 * over the cable network (capped), then splits the source's real internal stock across
 * {@link IEnergyStorage receivers} adjacent to the source or the cables. Two passes: machines
 * first, then — only if {@code includeStorage} is set and machine demand is unmet — batteries.
 * Only energy actually accepted is drawn from the source (conserving). Logistics only — no power
 * is created.
 */
public final class EnergyNetwork {

    /**
     * Limits how many cables are expanded per call. Cables still queued past this limit contribute
     * no receivers.
     */
    public static final int MAX_CABLES = 256;

    private EnergyNetwork() {
    }

    /** Distribute {@code maxTotal} from {@code source}; returns the amount actually moved. */
    public static int distribute(Level level, BlockPos origin, ModEnergyStorage source,
                                 int maxTotal, boolean includeStorage) {
        // Never offers more than the source holds, so nothing is created. Nothing happens when the
        // result is zero or negative.
        int budget = Math.min(maxTotal, source.getEnergy());
        if (budget <= 0) {
            return 0;
        }
        List<IEnergyStorage> machines = new ArrayList<>();
        List<IEnergyStorage> storages = new ArrayList<>();
        // Receivers are gathered fresh on every call, so a change to the network takes effect on
        // the next call.
        collect(level, origin, machines, storages);

        int sent = give(machines, budget);
        if (includeStorage && sent < budget) {
            sent += give(storages, budget - sent);
        }
        // The source is drained once, by the total actually accepted.
        if (sent > 0) {
            source.extractEnergyDirect(sent);
        }
        return sent;
    }

    private static void collect(Level level, BlockPos origin,
                                List<IEnergyStorage> machines, List<IEnergyStorage> storages) {
        Set<BlockPos> visited = new HashSet<>();
        // Pre-marking the origin stops the source from being found as its own receiver.
        visited.add(origin);
        Deque<BlockPos> queue = new ArrayDeque<>();
        visitNeighbors(level, origin, visited, queue, machines, storages);
        int processed = 0;
        // Cables next to the origin are queued but only counted when polled.
        while (!queue.isEmpty() && processed < MAX_CABLES) {
            BlockPos cable = queue.poll();
            processed++;
            visitNeighbors(level, cable, visited, queue, machines, storages);
        }
    }

    private static void visitNeighbors(Level level, BlockPos from, Set<BlockPos> visited,
                                       Deque<BlockPos> queue, List<IEnergyStorage> machines,
                                       List<IEnergyStorage> storages) {
        for (Direction dir : Direction.values()) {
            BlockPos neighbor = from.m_121945_(dir);
            // Each position is examined at most once. A receiver touching several cables is
            // therefore added only once, on the side it was first reached from.
            if (!visited.add(neighbor) || !level.m_46749_(neighbor)) {
                continue;
            }
            // Cables are only traversed and are never treated as receivers.
            if (level.m_8055_(neighbor).m_60734_() instanceof EnergyCableBlock) {
                queue.add(neighbor);
                continue;
            }
            BlockEntity be = level.m_7702_(neighbor);
            if (be == null) {
                continue;
            }
            be.getCapability(ForgeCapabilities.ENERGY, dir.m_122424_()).ifPresent(storage -> {
                if (!storage.canReceive()) {
                    return;
                }
                // Batteries are second-tier (only when includeStorage); everything else is a machine.
                if (be instanceof AbstractBatteryBlockEntity) {
                    storages.add(storage);
                } else {
                    machines.add(storage);
                }
            });
        }
    }

    /** Push energy into {@code targets}: an even first pass, then leftovers in a second pass. */
    private static int give(List<IEnergyStorage> targets, int budget) {
        int sent = 0;
        for (int pass = 0; pass < 2 && sent < budget && !targets.isEmpty(); pass++) {
            // In the first pass, each target is offered an even share of at least 1. For example,
            // 100 across 3 targets offers 33 each. The second pass offers the remainder in list
            // order, so earlier targets absorb the leftovers. With a budget smaller than the
            // target count, only the first targets get 1 FE each.
            int base = pass == 0 ? Math.max(1, budget / targets.size()) : (budget - sent);
            for (IEnergyStorage target : targets) {
                // Never offers beyond the budget, which stops the loop once it is spent.
                int chunk = Math.min(base, budget - sent);
                if (chunk <= 0) {
                    break;
                }
                sent += target.receiveEnergy(chunk, false);
            }
        }
        return sent;
    }
}
