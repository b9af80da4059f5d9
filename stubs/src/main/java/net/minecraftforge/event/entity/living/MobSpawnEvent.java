// Stand-in for Forge's MobSpawnEvent (not the real class): a mob about to enter a level.
package net.minecraftforge.event.entity.living;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    private final Mob mob;
    private final ServerLevel level;
    private final double x, y, z;

    protected MobSpawnEvent(Mob mob, ServerLevel level, double x, double y, double z) {
        this.mob = mob;
        this.level = level;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Mob getEntity() { return mob; }
    public ServerLevel getLevel() { return level; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    /** Posted before the mob is added; a cancelled spawn is not added. */
    public static class FinalizeSpawn extends MobSpawnEvent {
        private final MobSpawnType spawnType;
        /**
         * This flag is the only cancel here, as the stub Event has none; Forge's event cancel
         * skips finalizeSpawn yet still adds the mob.
         */
        private boolean spawnCancelled;

        public FinalizeSpawn(Mob mob, ServerLevel level, double x, double y, double z, MobSpawnType spawnType) {
            super(mob, level, x, y, z);
            this.spawnType = spawnType;
        }

        public MobSpawnType getSpawnType() {
            return spawnType;
        }

        public void setSpawnCancelled(boolean cancel) {
            this.spawnCancelled = cancel;
        }

        public boolean isSpawnCancelled() {
            return spawnCancelled;
        }
    }
}
