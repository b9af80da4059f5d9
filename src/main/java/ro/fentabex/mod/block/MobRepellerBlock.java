/*
 * Mob repeller built on AbstractPoweredBlock, which supplies LIT, the tooltip lines and the energy
 * message. This class gives the tooltip key, creates a MobRepellerBlockEntity, and returns a
 * ticker that forwards to MobRepellerBlockEntity.tick only when level.f_46443_ is false.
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
import ro.fentabex.mod.blockentity.MobRepellerBlockEntity;

public class MobRepellerBlock extends AbstractPoweredBlock {

    public MobRepellerBlock(BlockBehaviour.Properties properties) {
        super(properties, "tooltip.fentabex.mob_repeller");
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new MobRepellerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @Nonnull Level level, @Nonnull BlockState state,
            @Nonnull BlockEntityType<T> type) {
        // No ticker when level.f_46443_ is true, so repelling is decided on one side only.
        if (level.f_46443_) return null;
        // MOB_REPELLER_BE is read through get() on each request and is handed to
        // createTickerHelper along with the requested type.
        return ModBlockEntities.createTickerHelper(
                type, ModBlockEntities.MOB_REPELLER_BE.get(),
                (lvl, pos, st, be) -> MobRepellerBlockEntity.tick(lvl, pos, st, be));
    }
}
