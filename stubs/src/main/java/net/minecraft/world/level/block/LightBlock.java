// Stand-in for Minecraft's LightBlock (not the real class): an invisible block that gives light.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LightBlock extends Block {
    public static final IntegerProperty f_153657_ = new IntegerProperty("level", 0, 15);

    public LightBlock(Properties properties) {
        super(properties.noCollision().m_60953_(state -> state.m_61143_(f_153657_)));
        m_49959_(m_49966_().m_61124_(f_153657_, 15));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Only the level property, where Minecraft's light block also has a waterlogged one.
        builder.m_61104_(f_153657_);
    }
}
