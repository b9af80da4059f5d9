// Stand-in for Minecraft's BlockItem (not the real class): an item that places its block.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block block() {
        return block;
    }

    @Override
    public String descriptionId() {
        return block.descriptionId();
    }

    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.m_5573_(context);
        Level level = context.level();
        // This stub only sets the block, where Minecraft's BlockItem also plays a sound and
        // shrinks the held stack.
        if (state == null || !level.m_7731_(context.pos(), state, 11)) {
            return InteractionResult.FAIL;
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
