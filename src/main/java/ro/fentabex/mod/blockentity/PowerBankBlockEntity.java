/*
 * Battery block entity with no behaviour of its own. It passes its type, an 80,000 capacity and a
 * transfer figure of 400 to AbstractBatteryBlockEntity.
 */
package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

/** Large battery. No generation of its own. */
public class PowerBankBlockEntity extends AbstractBatteryBlockEntity {
    public static final int CAPACITY = 80_000;
    private static final int MAX_TRANSFER = 400;

    public PowerBankBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.POWER_BANK_BE.get(), pos, state, CAPACITY, MAX_TRANSFER);
    }
}
