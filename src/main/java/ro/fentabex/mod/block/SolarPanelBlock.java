/*
 * Defines the basic solar panel block, and each placed block owns a SolarPanelBlockEntity. Ticks
 * go to the shared AbstractSolarPanelBlockEntity.tick through createTickerHelper, matched against
 * SOLAR_PANEL_BE. Using the block sends the panel's stored and maximum energy to the player. Both
 * the ticker and the message are skipped when level.f_46443_ is true.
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
import ro.fentabex.mod.blockentity.SolarPanelBlockEntity;

public class SolarPanelBlock extends Block implements EntityBlock {

    public SolarPanelBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        // The entity created here is the one m_6227_ later finds at this position and reads energy
        // from.
        return new SolarPanelBlockEntity(pos, state);
    }

    /**
     * The lambda calls the abstract base's static tick, so this panel shares generation and
     * distribution with the other tiers. Only the entity's getGenerationPerTick and its
     * constructor values set it apart.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@Nonnull Level level, @Nonnull BlockState state,
                                                                  @Nonnull BlockEntityType<T> type) {
        // Returns no ticker when level.f_46443_ is true. Only the shared tick logic runs here.
        return level.f_46443_ ? null : ModBlockEntities.createTickerHelper(type, ModBlockEntities.SOLAR_PANEL_BE.get(),
                (lvl, pos, st, be) -> AbstractSolarPanelBlockEntity.tick(lvl, pos, st, be));
    }

    @Nonnull
    @Override
    @SuppressWarnings("deprecation")
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos,
                                     @Nonnull Player player, @Nonnull InteractionHand hand, @Nonnull BlockHitResult hit) {
        // The pattern match fetches the entity at pos and also guards against it being missing or
        // of another class, in which case nothing is sent. For a panel holding 150 FE of 1000, the
        // text reads "Panou Solar: 150 / 1000 FE".
        if (!level.f_46443_ && level.m_7702_(pos) instanceof SolarPanelBlockEntity panel) {
            player.m_5661_(Component.m_237113_(
                    "Panou Solar: " + panel.getEnergyStored() + " / " + panel.getMaxEnergyStored() + " FE"), true);
        }
        // The result depends only on level.f_46443_, not on whether a message was sent, so the
        // same value comes back even when no panel entity is found.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
