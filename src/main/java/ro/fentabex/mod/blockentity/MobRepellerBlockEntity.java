/*
 * Hostile-mob pusher that pays ENERGY_PER_TICK on each server tick, keeps LIT in step, and records
 * whether it is powered in the static ACTIVE map keyed by dimension. On ticks where
 * level.m_46467_() is a multiple of 10 and power was paid, every living Enemy mob in a box of
 * RADIUS around it is shoved horizontally away, except the Wither and the Ender Dragon.
 * isProtected lets other code ask whether a point lies near any powered repeller. m_7651_ drops
 * the entry when the entity is removed.
 */
package ro.fentabex.mod.blockentity;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.block.AbstractPoweredBlock;

/** Pushes hostile mobs out of {@value #RADIUS} blocks around itself while it has {@value #ENERGY_PER_TICK} RF/tick. */
public class MobRepellerBlockEntity extends AbstractConsumerBlockEntity {
    public static final int ENERGY_PER_TICK = 6;
    public static final int RADIUS = 24;

    /** Positions of powered repellers per dimension. */
    private static final Map<ResourceKey<Level>, Set<BlockPos>> ACTIVE = new ConcurrentHashMap<>();

    public MobRepellerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MOB_REPELLER_BE.get(), pos, state, 2000, 60);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, MobRepellerBlockEntity be) {
        if (level.f_46443_) {
            return;
        }
        boolean powered = be.consume(ENERGY_PER_TICK);
        if (powered != state.m_61143_(AbstractPoweredBlock.LIT)) {
            level.m_7731_(pos, state.m_61124_(AbstractPoweredBlock.LIT, powered), 3);
        }
        // Called every tick; repeated adds and removes leave the set unchanged.
        setActive(level, pos, powered);
        if (powered && level.m_46467_() % 10 == 0) {
            pushMonstersAway(level, pos);
        }
    }

    private static void pushMonstersAway(Level level, BlockPos pos) {
        // The search area is a cube of half-width RADIUS, while isProtected tests a vertical
        // cylinder.
        Vec3 center = Vec3.m_82512_(pos);
        AABB area = new AABB(pos).m_82400_(RADIUS);
        for (Mob mob : level.m_6443_(Mob.class, area, MobRepellerBlockEntity::isRepelled)) {
            // The y part is zeroed so the push stays horizontal apart from the fixed 0.15 lift.
            Vec3 away = new Vec3(mob.m_20185_() - center.f_82479_, 0, mob.m_20189_() - center.f_82481_);
            // A mob standing almost exactly over the centre has no usable direction, so +x is used
            // instead.
            if (away.m_82556_() < 0.01) {
                away = new Vec3(1, 0, 0);
            }
            // The offset passes through m_82541_ and then m_82490_(0.6) before it is added to the
            // mob's motion.
            away = away.m_82541_().m_82490_(0.6);
            mob.m_20256_(mob.m_20184_().m_82520_(away.f_82479_, 0.15, away.f_82481_));
            mob.f_19864_ = true;
        }
    }

    /** Living hostile mobs, except the Wither and the Ender Dragon. */
    private static boolean isRepelled(Mob mob) {
        return mob instanceof Enemy && mob.m_6084_()
                && !(mob instanceof WitherBoss) && !(mob instanceof EnderDragon);
    }

    private static void setActive(Level level, BlockPos pos, boolean on) {
        if (on) {
            // Each dimension's set is created on first use as a concurrent key set.
            ACTIVE.computeIfAbsent(level.m_46472_(), key -> ConcurrentHashMap.newKeySet())
                    .add(pos.m_7949_());
        } else {
            Set<BlockPos> set = ACTIVE.get(level.m_46472_());
            if (set != null) {
                set.remove(pos);
            }
        }
    }

    /** Whether the position lies within range of a powered repeller in that dimension. */
    public static boolean isProtected(ResourceKey<Level> dimension, double x, double y, double z) {
        Set<BlockPos> set = ACTIVE.get(dimension);
        if (set == null || set.isEmpty()) {
            return false;
        }
        for (BlockPos pos : set) {
            double dx = x - (pos.m_123341_() + 0.5);
            double dz = z - (pos.m_123343_() + 0.5);
            // x and z are measured from the block centre (+0.5), but y is measured from the
            // block's base. Example: dx = dz = 17 gives 578 > 576, so the point is not protected.
            if (dx * dx + dz * dz <= RADIUS * RADIUS && Math.abs(y - pos.m_123342_()) <= RADIUS) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void m_7651_() {
        super.m_7651_();
        // Clears this position so that a removed repeller stops counting in isProtected.
        if (f_58857_ != null && !f_58857_.f_46443_) {
            setActive(f_58857_, f_58858_, false);
        }
    }
}
