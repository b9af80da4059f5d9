// Stand-in for Minecraft's ServerLevel (not the real class): the server's level, with particles,
// natural spawns that Forge's FinalizeSpawn event may cancel, players' menus, and a chunk reload.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

public class ServerLevel extends Level {
    private final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension, false);
    }

    public ServerLevel m_6018_() {
        return this;
    }

    public int m_8767_(ParticleOptions type, double x, double y, double z, int count,
                       double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(type);
        }
        return count;
    }

    public List<ParticleOptions> particles() {
        return particles;
    }

    /** A spawn of the given type: the mob is added unless a FinalizeSpawn listener cancels it. */
    public boolean spawn(Mob mob, MobSpawnType type) {
        MobSpawnEvent.FinalizeSpawn event =
                new MobSpawnEvent.FinalizeSpawn(mob, this, mob.m_20185_(), mob.getY(), mob.m_20189_(), type);
        MinecraftForge.EVENT_BUS.post(event);
        return !event.isSpawnCancelled() && addFreshEntity(mob);
    }

    /** Saves the block entity at pos and puts a new one loaded from that save in its place. */
    public BlockEntity reload(BlockPos pos) {
        BlockEntity old = m_7702_(pos);
        old.invalidateCaps();
        BlockEntity loaded = old.type().create(pos, m_8055_(pos));
        loaded.m_142466_(old.save());
        addBlockEntity(loaded);
        return loaded;
    }

    @Override
    public void tick() {
        super.tick();
        for (Entity entity : List.copyOf(entities())) {
            if (entity instanceof ServerPlayer player) {
                player.tickMenu();
            }
        }
    }
}
