// Stand-in for Minecraft's Mirror (not the real class): LEFT_RIGHT swaps north and south,
// FRONT_BACK swaps east and west.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The turn that mirrors the given facing. */
    public Rotation m_54846_(Direction facing) {
        boolean flipped = this == LEFT_RIGHT && facing.dz != 0 || this == FRONT_BACK && facing.dx != 0;
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
