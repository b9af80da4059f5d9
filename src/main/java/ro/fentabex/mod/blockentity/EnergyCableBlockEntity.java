/*
 * Block entity for cables that only binds ENERGY_CABLE_BE to its position and state; it holds no
 * fields, tick logic or saved data.
 */
package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

/** Stateless block entity for energy cables. */
public class EnergyCableBlockEntity extends BlockEntity {

    public EnergyCableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ENERGY_CABLE_BE.get(), pos, state);
    }
}
