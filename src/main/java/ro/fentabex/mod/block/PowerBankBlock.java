/*
 * Power bank block that creates a PowerBankBlockEntity and ticks it through the shared
 * AbstractBatteryBlockEntity.tick when level.f_46443_ is false. On use it reports stored over
 * maximum energy as a fixed-text message. It mirrors BatteryBlock apart from the entity type, the
 * registered type and the message prefix.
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
import ro.fentabex.mod.blockentity.PowerBankBlockEntity;

public class PowerBankBlock extends Block implements EntityBlock {

    public PowerBankBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new PowerBankBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @Nonnull Level level, @Nonnull BlockState state,
            @Nonnull BlockEntityType<T> type) {
        // No ticker is returned when level.f_46443_ is true, so energy transfer runs on one side
        // only.
        if (level.f_46443_) return null;
        // Uses the same static battery tick as BatteryBlock, so any behaviour change there affects
        // both blocks.
        return ModBlockEntities.createTickerHelper(
                type, ModBlockEntities.POWER_BANK_BE.get(),
                (lvl, pos, st, be) -> AbstractBatteryBlockEntity.tick(lvl, pos, st, be));
    }

    @Nonnull
    @Override
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos,
            @Nonnull Player player, @Nonnull InteractionHand hand, @Nonnull BlockHitResult hit) {
        if (!level.f_46443_) {
            // The check is for PowerBankBlockEntity specifically, so a different battery entity at
            // pos produces no message.
            if (level.m_7702_(pos) instanceof PowerBankBlockEntity bank) {
                // The text is a fixed string, not a translation key, e.g. "FentaBex Power Bank:
                // 2000 / 80000 FE".
                player.m_5661_(Component.m_237113_(
                        "FentaBex Power Bank: " + bank.getEnergyStored() + " / " +
                        bank.getMaxEnergyStored() + " FE"), true);
            }
        }
        // Depends only on level.f_46443_, so the result is the same with or without a matching
        // entity.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
