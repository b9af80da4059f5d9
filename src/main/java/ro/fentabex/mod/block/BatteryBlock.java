/*
 * Battery block that creates a BatteryBlockEntity and ticks it through the shared
 * AbstractBatteryBlockEntity.tick when level.f_46443_ is false. On use it reports stored over
 * maximum energy as a fixed-text message. PowerBankBlock has the same structure, with a different
 * entity type and message prefix.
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
import ro.fentabex.mod.blockentity.AbstractBatteryBlockEntity;
import ro.fentabex.mod.blockentity.BatteryBlockEntity;

public class BatteryBlock extends Block implements EntityBlock {

    public BatteryBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new BatteryBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @Nonnull Level level, @Nonnull BlockState state,
            @Nonnull BlockEntityType<T> type) {
        // No ticker is returned when level.f_46443_ is true, so charge and discharge logic runs on
        // one side only.
        if (level.f_46443_) return null;
        // The lambda forwards to the abstract base's static tick rather than a BatteryBlockEntity
        // method, so any change there also affects PowerBankBlock.
        return ModBlockEntities.createTickerHelper(
                type, ModBlockEntities.BATTERY_BE.get(),
                (lvl, pos, st, be) -> AbstractBatteryBlockEntity.tick(lvl, pos, st, be));
    }

    @Nonnull
    @Override
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos,
            @Nonnull Player player, @Nonnull InteractionHand hand, @Nonnull BlockHitResult hit) {
        if (!level.f_46443_) {
            // The message is sent only for a BatteryBlockEntity. A PowerBankBlockEntity at this
            // position would be ignored even though both share the battery base.
            if (level.m_7702_(pos) instanceof BatteryBlockEntity battery) {
                // The text is a fixed string, not a translation key. It shows stored over max,
                // e.g. "Baterie FentaBex: 0 / 20000 FE".
                player.m_5661_(Component.m_237113_(
                        "Baterie FentaBex: " + battery.getEnergyStored() + " / " +
                        battery.getMaxEnergyStored() + " FE"), true);
            }
        }
        // The result follows level.f_46443_ alone, so use is reported the same way whether or not
        // an entity was found.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
