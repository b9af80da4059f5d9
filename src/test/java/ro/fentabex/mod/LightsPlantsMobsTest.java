/*
 * Checks the night lights, the grow light and the mob repeller in a fresh level. It covers when
 * they work, how long a small charge lasts, what they change in the world, and that they undo it
 * when energy, night or the block goes away.
 */
package ro.fentabex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.entity.BlockEntity;

import ro.fentabex.mod.block.SolarLampBlock;

class LightsPlantsMobsTest extends ModTestSupport {
    private static final BlockPos ORIGIN = new BlockPos(0, 0, 0);

    private void breakBlock(BlockPos pos) {
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Test
    void solarLampShinesAtNightWhileItHasEnergy() {
        // At noon the lamp stays unlit even with energy. At midnight 10 FE keeps it at light 15
        // for five ticks, and the sixth finds it dark.
        charge(place(ModItems.SOLAR_LAMP, ORIGIN), 10);
        tick(1);
        assertFalse(level.m_8055_(ORIGIN).m_61143_(SolarLampBlock.LIT));

        level.setDayTime(MIDNIGHT);
        tick(1);
        assertEquals(15, level.m_8055_(ORIGIN).lightEmission());
        tick(4);
        assertTrue(level.m_8055_(ORIGIN).m_61143_(SolarLampBlock.LIT));
        tick(1);
        assertEquals(0, level.m_8055_(ORIGIN).lightEmission());
    }

    /**
     * Counts Blocks.f_152480_ states in a box 41 wide, 41 deep and 7 high around the origin, and
     * fails if any has f_153657_ other than 15.
     */
    private int lights() {
        int count = 0;
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                for (int y = -1; y <= 5; y++) {
                    var state = level.m_8055_(new BlockPos(x, y, z));
                    if (state.m_60713_(Blocks.f_152480_)) {
                        assertEquals(15, state.m_61143_(LightBlock.f_153657_));
                        count++;
                    }
                }
            }
        }
        return count;
    }

    @Test
    void floodlightLightsTheGroundAtNightAndClearsItsLights() {
        ground(20, -1);
        BlockEntity floodlight = place(ModItems.SOLAR_FLOODLIGHT, ORIGIN);
        // 12 FE lights 20 spots of the stone floor at y=-1 for two night ticks, and on the third
        // tick they are all cleared.
        charge(floodlight, 12);
        level.setDayTime(MIDNIGHT);
        tick(2);
        assertEquals(20, lights());
        tick(1);
        assertEquals(0, lights());

        charge(floodlight, 2000);
        tick(1);
        assertEquals(20, lights());
        level.setDayTime(NOON);
        tick(1);
        assertEquals(0, lights());

        // After a reload, breaking the block still clears the lights that were placed before the
        // reload.
        level.setDayTime(MIDNIGHT);
        tick(1);
        level.reload(ORIGIN);
        breakBlock(ORIGIN);
        assertEquals(0, lights());
    }

    private int totalAge() {
        int age = 0;
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                age += level.m_8055_(new BlockPos(x, 3, z)).m_61143_(CropBlock.AGE);
            }
        }
        return age;
    }

    @Test
    void growLightGrowsOnePlantBelowEveryFiveTicksWithEnergy() {
        for (int x = -4; x <= 4; x++) {
            for (int z = -4; z <= 4; z++) {
                level.m_7731_(new BlockPos(x, 3, z), Blocks.WHEAT.m_49966_(), 3);
            }
        }
        BlockEntity growLight = place(ModItems.GROW_LIGHT, new BlockPos(0, 5, 0));
        tick(10);
        assertEquals(0, totalAge());

        // The seed is fixed so the result repeats: 50 ticks with energy give 10 growth steps, one
        // every 5 ticks, and 40 particles, 4 per step.
        charge(growLight, 1000);
        level.f_46441_.setSeed(42);
        tick(50);
        assertEquals(10, totalAge());
        assertEquals(40, level.particles().size());
    }

    /**
     * Puts the mob at the given x and z at height 0 and returns it, so it can be created and
     * placed in one expression.
     */
    private static <T extends Mob> T at(T mob, double x, double z) {
        mob.setPos(x, 0, z);
        return mob;
    }

    @Test
    void mobRepellerPushesHostileMobsAwayButNotTheWither() {
        charge(place(ModItems.MOB_REPELLER, ORIGIN), 2000);
        Zombie zombie = at(new Zombie(level), 5.5, 0.5);
        WitherBoss wither = at(new WitherBoss(level), 3.5, 0.5);
        Cow cow = at(new Cow(level), -2.5, 0.5);
        level.addFreshEntity(zombie);
        level.addFreshEntity(wither);
        level.addFreshEntity(cow);

        tick(10);
        // After 10 ticks the zombie, 5 blocks east of the repeller's centre, moves 0.6 east and
        // 0.15 up, while the wither and the cow are left still.
        assertEquals(0.6, zombie.m_20184_().f_82479_, 1e-9);
        assertEquals(0.15, zombie.m_20184_().f_82480_, 1e-9);
        assertTrue(zombie.f_19864_);
        assertEquals(0, wither.m_20184_().m_82556_());
        assertEquals(0, cow.m_20184_().m_82556_());
        breakBlock(ORIGIN);
    }

    @Test
    void mobRepellerCancelsOnlyNaturalHostileSpawnsInItsRadius() {
        BlockEntity repeller = place(ModItems.MOB_REPELLER, ORIGIN);
        charge(repeller, 12);
        tick(1);
        // With 12 FE, a natural zombie at 10, 10 and a patrol at 0, 20 are refused, while one at
        // 20, 20 lies outside the range. Spawn eggs, passive mobs and the nether are not blocked.
        assertFalse(level.spawn(at(new Zombie(level), 10, 10), MobSpawnType.NATURAL));
        assertFalse(level.spawn(at(new Zombie(level), 0, 20), MobSpawnType.PATROL));
        assertTrue(level.spawn(at(new Zombie(level), 20, 20), MobSpawnType.NATURAL));
        assertTrue(level.spawn(at(new Zombie(level), 5, 5), MobSpawnType.SPAWN_EGG));
        assertTrue(level.spawn(at(new Cow(level), 5, 5), MobSpawnType.NATURAL));
        ServerLevel nether = new ServerLevel(Level.NETHER);
        assertTrue(nether.spawn(at(new Zombie(nether), 5, 5), MobSpawnType.NATURAL));

        // Two more ticks use up the 12 FE, after which spawns go through again.
        tick(2);
        assertTrue(level.spawn(at(new Zombie(level), 5, 5), MobSpawnType.NATURAL));

        charge(repeller, 2000);
        tick(1);
        // Chunk-generation spawns are refused too, and once the block is broken spawning is
        // allowed again.
        assertFalse(level.spawn(at(new Zombie(level), 5, 5), MobSpawnType.CHUNK_GENERATION));
        breakBlock(ORIGIN);
        assertTrue(level.spawn(at(new Zombie(level), 5, 5), MobSpawnType.NATURAL));
    }
}
