/*
 * Defines a block with one boolean LIT state property, defaulting to false, whose block entity is
 * a SolarLampBlockEntity. Ticking goes to SolarLampBlockEntity.tick through
 * ModBlockEntities.createTickerHelper, matched against the SOLAR_LAMP_BE type, except when
 * level.f_46443_ is true.
 */
package ro.fentabex.mod.block;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.blockentity.SolarLampBlockEntity;

public class SolarLampBlock extends Block implements EntityBlock {

    /**
     * The property is added to the state definition in m_7926_, and the constructor uses it to
     * build the default state, so the two must refer to this same instance.
     */
    public static final BooleanProperty LIT = BooleanProperty.m_61465_("lit");

    public SolarLampBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // Takes the state from f_49792_, sets LIT to false and passes it to m_49959_, so a newly
        // placed lamp starts with LIT false.
        m_49959_(f_49792_.m_61090_().m_61124_(LIT, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(LIT);
    }

    @Nullable
    @Override
    public BlockEntity m_142194_(@Nonnull BlockPos pos, @Nonnull BlockState state) {
        // Each placed lamp gets its own block entity, bound to this position and state.
        return new SolarLampBlockEntity(pos, state);
    }

    /**
     * Pairs the requested type with SOLAR_LAMP_BE so createTickerHelper decides whether the lambda
     * applies; the lambda only forwards to SolarLampBlockEntity.tick.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(@Nonnull Level level, @Nonnull BlockState state,
                                                                  @Nonnull BlockEntityType<T> type) {
        // Returns no ticker when level.f_46443_ is true.
        return level.f_46443_ ? null : ModBlockEntities.createTickerHelper(type, ModBlockEntities.SOLAR_LAMP_BE.get(),
                (lvl, pos, st, be) -> SolarLampBlockEntity.tick(lvl, pos, st, be));
    }
}
