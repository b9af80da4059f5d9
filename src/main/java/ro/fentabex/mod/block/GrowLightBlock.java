/*
 * Grow light built on AbstractPoweredBlock, which supplies LIT, the tooltip lines and the energy
 * message. This class gives the tooltip key, creates a GrowLightBlockEntity, and returns a ticker
 * that forwards to GrowLightBlockEntity.tick only when level.f_46443_ is false.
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
import ro.fentabex.mod.blockentity.GrowLightBlockEntity;

public class GrowLightBlock extends AbstractPoweredBlock {

    public GrowLightBlock(BlockBehaviour.Properties properties) {
        super(properties, "tooltip.fentabex.grow_light");
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new GrowLightBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @Nonnull Level level, @Nonnull BlockState state,
            @Nonnull BlockEntityType<T> type) {
        // No ticker when level.f_46443_ is true, so the grow light's effect is computed on one
        // side only.
        if (level.f_46443_) return null;
        // GROW_LIGHT_BE is read through get() each time a ticker is requested and is compared
        // against type by createTickerHelper.
        return ModBlockEntities.createTickerHelper(
                type, ModBlockEntities.GROW_LIGHT_BE.get(),
                (lvl, pos, st, be) -> GrowLightBlockEntity.tick(lvl, pos, st, be));
    }
}
