/*
 * Shared base for blocks that carry a boolean LIT state property and pair with a consumer block
 * entity. Each subclass passes a tooltip key to the constructor and supplies its own block entity
 * and ticker. This class adds LIT to the state definition and starts it false, writes two tooltip
 * lines, and, on use while level.f_46443_ is false, sends the player the entity's stored and
 * maximum energy.
 */
package ro.fentabex.mod.block;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import ro.fentabex.mod.blockentity.AbstractConsumerBlockEntity;

/**
 * Base for blocks that wrap a powered block-entity. Provides a common
 * tooltip and an actionbar display of stored energy on right-click.
 */
public abstract class AbstractPoweredBlock extends Block implements EntityBlock {

    /**
     * Same property object as BlockStateProperties.f_61443_, so ElectricFurnaceBlock.LIT and this
     * constant refer to one property.
     */
    public static final BooleanProperty LIT = BlockStateProperties.f_61443_;

    /**
     * Translation key for the first tooltip line, fixed per subclass at construction and never
     * changed.
     */
    private final String tooltipKey;

    protected AbstractPoweredBlock(BlockBehaviour.Properties properties, String tooltipKey) {
        super(properties);
        this.tooltipKey = tooltipKey;
        // Setting LIT on the base state relies on m_7926_ having added LIT to the state builder,
        // so the two must stay in step.
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT);
    }

    @Override
    public void m_5871_(@Nonnull ItemStack stack, @Nullable BlockGetter level, @Nonnull List<Component> tooltip,
                        @Nonnull TooltipFlag flag) {
        // The first line uses the subclass's key in gray, and the second line is the same
        // dark-gray key for every subclass.
        tooltip.add(Component.m_237115_(tooltipKey).m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237115_("tooltip.fentabex.needs_power").m_130940_(ChatFormatting.DARK_GRAY));
    }

    @Nonnull
    @Override
    public InteractionResult m_6227_(@Nonnull BlockState state, Level level, @Nonnull BlockPos pos, @Nonnull Player player,
                                 @Nonnull InteractionHand hand, @Nonnull BlockHitResult hit) {
        // Acts only when level.f_46443_ is false and the entity at pos is an
        // AbstractConsumerBlockEntity. Otherwise nothing is sent. The message key gets three
        // arguments: m_49954_(), the stored energy and the maximum energy.
        if (!level.f_46443_ && level.m_7702_(pos) instanceof AbstractConsumerBlockEntity consumer) {
            player.m_5661_(Component.m_237110_(
                    "message.fentabex.energy",
                    m_49954_(),
                    consumer.getEnergyStored(),
                    consumer.getMaxEnergyStored()), true);
        }
        // The result depends only on level.f_46443_, so it is the same whether or not a message
        // was sent.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
