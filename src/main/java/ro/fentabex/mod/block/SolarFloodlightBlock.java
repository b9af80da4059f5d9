/*
 * Floodlight built on AbstractPoweredBlock that creates a SolarFloodlightBlockEntity and ticks it
 * through SolarFloodlightBlockEntity.tick when level.f_46443_ is false. When the block is replaced
 * by a different block, it calls the entity's removeLights before the normal removal runs.
 */
package ro.fentabex.mod.block;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.blockentity.SolarFloodlightBlockEntity;

public class SolarFloodlightBlock extends AbstractPoweredBlock {

    public SolarFloodlightBlock(BlockBehaviour.Properties properties) {
        super(properties, "tooltip.fentabex.solar_floodlight");
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new SolarFloodlightBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @Nonnull Level level, @Nonnull BlockState state,
            @Nonnull BlockEntityType<T> type) {
        // No ticker when level.f_46443_ is true, so lighting updates come only from the side where
        // removeLights is also called.
        if (level.f_46443_) return null;
        return ModBlockEntities.createTickerHelper(
                type, ModBlockEntities.SOLAR_FLOODLIGHT_BE.get(),
                (lvl, pos, st, be) -> SolarFloodlightBlockEntity.tick(lvl, pos, st, be));
    }

    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level level, @Nonnull BlockPos pos,
            @Nonnull BlockState newState, boolean isMoving) {
        // Skipped when the new state is still this block, for example when LIT changes, so a state
        // update does not remove the lights.
        if (!state.m_60713_(newState.m_60734_())) {
            // Also requires level.f_46443_ to be false, which matches the only side where the
            // ticker runs.
            if (!level.f_46443_ && level.m_7702_(pos) instanceof SolarFloodlightBlockEntity floodlight) {
                floodlight.removeLights(level);
            }
        }
        // Called after removeLights so the m_7702_ lookup above can still find the floodlight
        // entity at pos.
        super.m_6810_(state, level, pos, newState, isMoving);
    }
}
