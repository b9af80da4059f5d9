// Stand-in for Minecraft's WitherBoss (not the real class).
package net.minecraft.world.entity.boss.wither;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;

public class WitherBoss extends Mob implements Enemy {
    public WitherBoss(Level level) {
        super(level);
    }
}
