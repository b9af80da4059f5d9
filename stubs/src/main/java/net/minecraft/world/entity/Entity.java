// Stand-in for Minecraft's Entity (not the real class): a position, a velocity and a level.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private final Level level;
    /**
     * Every entity starts with seed 0, unlike Minecraft's randomly seeded entities.
     */
    private final RandomSource random = new RandomSource(0);
    private double x, y, z;
    private Vec3 deltaMovement = new Vec3(0, 0, 0);
    private boolean alive = true;
    public boolean f_19864_;

    protected Entity(Level level) {
        this.level = level;
    }

    public Level m_9236_() {
        return level;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double m_20185_() { return x; }
    public double getY() { return y; }
    public double m_20189_() { return z; }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public double distanceToSqr(double px, double py, double pz) {
        return (x - px) * (x - px) + (y - py) * (y - py) + (z - pz) * (z - pz);
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public boolean m_6084_() {
        return alive;
    }

    public void kill() {
        alive = false;
    }

    public RandomSource m_217043_() {
        return random;
    }
}
