// Stand-in for Minecraft's RandomSource (not the real class): a seeded random number source.
package net.minecraft.util;

import java.util.Random;

public final class RandomSource {
    private final Random random;

    public RandomSource(long seed) {
        this.random = new Random(seed);
    }

    public void setSeed(long seed) {
        random.setSeed(seed);
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

    public float m_188501_() {
        return random.nextFloat();
    }
}
