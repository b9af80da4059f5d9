/*
 * Defines the ultra solar panel block, which differs from the other panel blocks only in its
 * entity class, its block entity type and its message text. Placing it creates an
 * UltraSolarPanelBlockEntity. Ticks go to AbstractSolarPanelBlockEntity.tick through
 * createTickerHelper, matched against ULTRA_SOLAR_PANEL_BE. Using the block shows stored and
 * maximum energy to the player, and neither the ticker nor the message applies when level.f_46443_
 * is true.
 */
package ro.fentabex.mod.block;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.blockentity.AbstractSolarPanelBlockEntity;
import ro.fentabex.mod.blockentity.UltraSolarPanelBlockEntity;

public class UltraSolarPanelBlock extends Block implements EntityBlock {

    public UltraSolarPanelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        // The entity created here is the one m_6227_ looks up by pos to read its energy.
        return new UltraSolarPanelBlockEntity(pos, state);
    }

    /**
     * Matching the requested type against ULTRA_SOLAR_PANEL_BE is left to createTickerHelper. The
     * lambda just forwards to the shared base tick, so the amount generated comes from
     * UltraSolarPanelBlockEntity's getGenerationPerTick.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@Nonnull Level level, @Nonnull BlockState state,
                                                                  @Nonnull BlockEntityType<T> type) {
        // Returns no ticker when level.f_46443_ is true. Only the shared tick logic runs here.
        return level.f_46443_ ? null : ModBlockEntities.createTickerHelper(type, ModBlockEntities.ULTRA_SOLAR_PANEL_BE.get(),
                (lvl, pos, st, be) -> AbstractSolarPanelBlockEntity.tick(lvl, pos, st, be));
    }

    @Nonnull
    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos,
                                     @Nonnull Player player, @Nonnull InteractionHand hand, @Nonnull BlockHitResult hit) {
        // If the entity at pos is absent or is not an UltraSolarPanelBlockEntity, no message is
        // sent, but the same result is still returned. With 500 of 2000 stored, the text would be
        // "Ultra Solar Panel: 500 / 2000 FE".
        if (!level.f_46443_ && level.m_7702_(pos) instanceof UltraSolarPanelBlockEntity panel) {
            player.m_5661_(Component.m_237113_(
                    "Ultra Solar Panel: " + panel.getEnergyStored() + " / " + panel.getMaxEnergyStored() + " FE"), true);
        }
        // The result is chosen from level.f_46443_ alone.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
