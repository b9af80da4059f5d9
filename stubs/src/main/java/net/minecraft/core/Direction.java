// Stand-in for Minecraft's Direction (not the real class): the six faces, with opposite and turns.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    public final int dx, dy, dz;

    Direction(int dx, int dy, int dz) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
    }

    public Direction m_122424_() {
        for (Direction d : values()) {
            if (d.dx == -dx && d.dy == -dy && d.dz == -dz) return d;
        }
        throw new IllegalStateException();
    }

    /** Seen from above: north, east, south, west, then north again; up and down stay. */
    public Direction clockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> this;
        };
    }
}
