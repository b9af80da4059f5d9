// Stand-in for Minecraft's ParticleTypes (not the real class): the particle kinds the mod sends.
package net.minecraft.core.particles;

public final class ParticleTypes {
    public static final ParticleOptions f_123748_ = new ParticleOptions("happy_villager");

    private ParticleTypes() {
    }
}
