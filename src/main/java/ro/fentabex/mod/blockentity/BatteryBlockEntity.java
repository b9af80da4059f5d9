/*
 * Basic battery: 20000 capacity, with 200 as both its transfer limits and its per-tick push into
 * EnergyNetwork.distribute.
 */
package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

public class BatteryBlockEntity extends AbstractBatteryBlockEntity {

    public static final int CAPACITY = 20000;
    private static final int MAX_TRANSFER = 200;

    public BatteryBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.BATTERY_BE.get(), pos, state, CAPACITY, MAX_TRANSFER);
    }
}
