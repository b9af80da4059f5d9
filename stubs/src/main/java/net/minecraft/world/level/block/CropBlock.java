// Stand-in for Minecraft's CropBlock (not the real class): grows one age, 0 to 7, per random tick.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class CropBlock extends Block {
    public static final IntegerProperty AGE = new IntegerProperty("age", 0, 7);

    public CropBlock(Properties properties) {
        super(properties.noCollision());
        m_49959_(m_49966_().m_61124_(AGE, 0));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(AGE);
    }

    @Override
    public boolean isRandomlyTicking(BlockState state) {
        return state.m_61143_(AGE) < 7;
    }

    @Override
    public void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Grows on every random tick, where Minecraft's crop also needs light of 9 or more and a
        // random growth chance.
        if (isRandomlyTicking(state)) {
            level.m_7731_(pos, state.m_61124_(AGE, state.m_61143_(AGE) + 1), 2);
        }
    }
}
