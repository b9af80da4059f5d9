/*
 * Ties the advanced solar panel block to an AdvancedSolarPanelBlockEntity. m_142194_ creates that
 * entity at the block's position, and m_142354_ returns a ticker that forwards to the shared
 * AbstractSolarPanelBlockEntity.tick. m_6227_ sends the player the entity's stored and maximum
 * energy. The ticker and the message both apply only when level.f_46443_ is false.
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
import ro.fentabex.mod.blockentity.AdvancedSolarPanelBlockEntity;

public class AdvancedSolarPanelBlock extends Block implements EntityBlock {

    public AdvancedSolarPanelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new AdvancedSolarPanelBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @Nonnull Level level, @Nonnull BlockState state,
            @Nonnull BlockEntityType<T> type) {
        // With level.f_46443_ true no ticker is returned, so the panel's tick logic never runs on
        // that side.
        if (level.f_46443_) return null;
        // createTickerHelper receives both the requested type and the registered
        // ADVANCED_SOLAR_PANEL_BE type. The lambda calls the abstract base's static tick, so the
        // generation logic is shared with ProSolarPanelBlock.
        return ModBlockEntities.createTickerHelper(
                type, ModBlockEntities.ADVANCED_SOLAR_PANEL_BE.get(),
                (lvl, pos, st, be) -> AbstractSolarPanelBlockEntity.tick(lvl, pos, st, be));
    }

    @Nonnull
    @Override
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos,
            @Nonnull Player player, @Nonnull InteractionHand hand, @Nonnull BlockHitResult hit) {
        if (!level.f_46443_) {
            // The pattern match skips the message when the entity at pos is missing or of another
            // class.
            if (level.m_7702_(pos) instanceof AdvancedSolarPanelBlockEntity panel) {
                // The text is a fixed string rather than a translation key, so it ignores the
                // client's language. For example, it reads "Panou Solar Avansat: 1500 / 8000 FE".
                player.m_5661_(Component.m_237113_(
                        "Panou Solar Avansat: " + panel.getEnergyStored() + " / " +
                        panel.getMaxEnergyStored() + " FE"), true);
            }
        }
        // Same return rule as the other blocks here: it depends only on level.f_46443_, not on
        // whether the message was sent.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
