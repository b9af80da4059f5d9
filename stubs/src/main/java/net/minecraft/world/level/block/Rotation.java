// Stand-in for Minecraft's Rotation (not the real class): quarter turns seen from above.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public Direction m_55954_(Direction direction) {
        Direction turned = direction;
        for (int i = 0; i < ordinal(); i++) {
            turned = turned.clockWise();
        }
        return turned;
    }
}
