/*
 * Declares the cable as a block that carries a block entity, so each placed cable gets an
 * EnergyCableBlockEntity at its position.
 */
package ro.fentabex.mod.block;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.blockentity.EnergyCableBlockEntity;

/**
 * Cable block. EnergyNetwork walks through it; it stores and moves nothing itself.
 */
public class EnergyCableBlock extends Block implements EntityBlock {

    public EnergyCableBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * Builds a fresh EnergyCableBlockEntity for the given position and state and never returns
     * null, so every cable has one.
     */
    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new EnergyCableBlockEntity(pos, state);
    }
}
