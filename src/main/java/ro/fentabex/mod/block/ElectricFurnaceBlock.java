/*
 * Directional furnace block with FACING and LIT state properties, backed by an
 * ElectricFurnaceBlockEntity. Placement sets FACING from the context, and rotation and mirroring
 * keep it consistent. The ticker forwards to ElectricFurnaceBlockEntity.tick when level.f_46443_
 * is false, and use opens the entity's screen through NetworkHooks for a ServerPlayer. When the
 * block is replaced by a different block, the contents are dropped before the superclass removal
 * runs. It does not extend AbstractPoweredBlock, so it writes its own tooltip and shows no energy
 * message.
 */
package ro.fentabex.mod.block;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.blockentity.ElectricFurnaceBlockEntity;

public class ElectricFurnaceBlock extends Block implements EntityBlock {

    public static final DirectionProperty FACING = BlockStateProperties.f_61374_;
    /**
     * Same constant as AbstractPoweredBlock.LIT. This class does not extend that base, so it
     * declares and registers LIT itself.
     */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    public ElectricFurnaceBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Default state is FACING NORTH and LIT false. Both calls need FACING and LIT to be added
        // in m_7926_ below.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(FACING, Direction.NORTH)
                .m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(FACING, LIT);
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Starts from m_49966_(), so LIT keeps its default false, and FACING takes m_122424_() of
        // the context's m_8125_() direction.
        return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
    }

    @Nonnull
    @Override
    public BlockState m_6843_(BlockState state, Rotation rotation) {
        // Only FACING is rotated, by mapping its current value through the rotation. LIT is
        // carried over unchanged.
        return state.m_61124_(FACING, rotation.m_55954_(state.m_61143_(FACING)));
    }

    @Nonnull
    @Override
    public BlockState m_6943_(BlockState state, Mirror mirror) {
        // The mirror is consulted with the current FACING, and its result is applied to the whole
        // state through m_60717_.
        return state.m_60717_(mirror.m_54846_(state.m_61143_(FACING)));
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        return new ElectricFurnaceBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(
            @Nonnull Level level, @Nonnull BlockState state,
            @Nonnull BlockEntityType<T> type) {
        // No ticker when level.f_46443_ is true, so smelting and energy use are computed on one
        // side only.
        if (level.f_46443_) return null;
        return ModBlockEntities.createTickerHelper(
                type, ModBlockEntities.ELECTRIC_FURNACE_BE.get(),
                (lvl, pos, st, be) -> ElectricFurnaceBlockEntity.tick(lvl, pos, st, be));
    }

    @Nonnull
    @Override
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos,
            @Nonnull Player player, @Nonnull InteractionHand hand, @Nonnull BlockHitResult hit) {
        // Opening a screen needs a ServerPlayer, so this runs only when level.f_46443_ is false
        // and the player is one. The furnace is passed as the menu provider, and pos is sent along
        // for the client side of the screen.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) {
            if (level.m_7702_(pos) instanceof ElectricFurnaceBlockEntity furnace) {
                NetworkHooks.openScreen(serverPlayer, furnace, pos);
            }
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    @Override
    public void m_6810_(@Nonnull BlockState state, @Nonnull Level level, @Nonnull BlockPos pos,
            @Nonnull BlockState newState, boolean isMoving) {
        // Contents drop only when the block at pos becomes a different block. A state change that
        // keeps this block, such as LIT flipping from false to true, leaves the inventory in
        // place.
        if (!state.m_60713_(newState.m_60734_())) {
            if (level.m_7702_(pos) instanceof ElectricFurnaceBlockEntity furnace) {
                furnace.dropContents(level, pos);
            }
        }
        // The drop runs before super so that the m_7702_ lookup above still finds the furnace
        // entity.
        super.m_6810_(state, level, pos, newState, isMoving);
    }

    @Override
    public void m_5871_(@Nonnull ItemStack stack, @Nullable BlockGetter level, @Nonnull List<Component> tooltip,
                        @Nonnull TooltipFlag flag) {
        // Both keys are literal here, unlike AbstractPoweredBlock, which takes the first key from
        // its constructor.
        tooltip.add(Component.m_237115_("tooltip.fentabex.electric_furnace").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.fentabex.needs_power").m_130940_(ChatFormatting.DARK_GRAY));
    }
}
