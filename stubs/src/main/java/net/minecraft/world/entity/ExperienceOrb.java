// Stand-in for Minecraft's ExperienceOrb (not the real class): an orb worth some experience.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ExperienceOrb extends Entity {
    private final int value;

    public ExperienceOrb(Level level, int value) {
        super(level);
        this.value = value;
    }

    public int value() {
        return value;
    }

    /**
     * One orb for the whole amount; Minecraft splits it into several.
     */
    public static void m_147082_(ServerLevel level, Vec3 pos, int amount) {
        ExperienceOrb orb = new ExperienceOrb(level, amount);
        orb.setPos(pos.f_82479_, pos.f_82480_, pos.f_82481_);
        level.addFreshEntity(orb);
    }
}
