// Stand-in for Minecraft's BlockPlaceContext (not the real class): who places a block where.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record BlockPlaceContext(Level level, Player player, BlockPos pos) {
    /** The horizontal direction the placing player looks in. */
    public Direction m_8125_() {
        return player.facing();
    }
}
