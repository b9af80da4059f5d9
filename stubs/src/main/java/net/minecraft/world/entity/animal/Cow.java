// Stand-in for Minecraft's Cow (not the real class).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Cow extends Mob {
    public Cow(Level level) {
        super(level);
    }
}
