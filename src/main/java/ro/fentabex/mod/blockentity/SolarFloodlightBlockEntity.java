package ro.fentabex.mod.blockentity;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.LongArrayTag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.block.AbstractPoweredBlock;

/**
 * Night lighter (consumer): while nighttime and energized it scatters invisible light-level-15
 * blocks over a {@value #RADIUS}-block radius, and removes them once it loses power or day comes.
 */
public class SolarFloodlightBlockEntity extends AbstractConsumerBlockEntity {
    public static final int ENERGY_PER_TICK = 6;
    public static final int RADIUS = 16;
    private static final int STEP = 6;

    /** Light blocks currently placed by this floodlight. Saved so they can be removed after a reload. */
    private final List<BlockPos> lights = new ArrayList<>();

    public SolarFloodlightBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SOLAR_FLOODLIGHT_BE.get(), pos, state, 2000, 60);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SolarFloodlightBlockEntity be) {
        if (level.f_46443_) {
            return;
        }
        // The && short-circuits, so energy is drawn only at night and daytime costs nothing.
        boolean shouldBeLit = !level.m_46461_() && be.consume(ENERGY_PER_TICK);
        if (shouldBeLit != state.m_61143_(AbstractPoweredBlock.LIT)) {
            level.m_7731_(pos, state.m_61124_(AbstractPoweredBlock.LIT, shouldBeLit), 3);
            // Lights change only on a lit transition, then every 200 ticks while lit to restore
            // destroyed ones.
            if (shouldBeLit) {
                be.placeLights(level);
            } else {
                be.removeLights(level);
            }
        } else if (shouldBeLit && level.m_46467_() % 200 == 0) {
            be.placeLights(level); // periodically replace destroyed lights
        }
    }

    private void placeLights(Level level) {
        BlockPos center = this.m_58899_();
        // Offsets run -16, -10, -4, 2, 8, 14, so 0 is never reached. The circle cut leaves 20
        // columns; for example (14, 8) is dropped because 260 > 256.
        for (int dx = -RADIUS; dx <= RADIUS; dx += STEP) {
            for (int dz = -RADIUS; dz <= RADIUS; dz += STEP) {
                if (dx == 0 && dz == 0 || dx * dx + dz * dz > RADIUS * RADIUS) {
                    continue;
                }
                BlockPos spot = findGround(level, center.m_7918_(dx, 0, dz));
                if (spot == null) {
                    continue;
                }
                level.m_7731_(spot, Blocks.f_152480_.m_49966_().m_61124_(LightBlock.f_153657_, 15), 3);
                // findGround returns null for a column that already holds a light, so repeated
                // calls add no duplicate entries.
                lights.add(spot);
            }
        }
        this.m_6596_();
    }

    /**
     * First air block above a sturdy top face in this column, scanning from 4 blocks above the
     * floodlight down to {@value #RADIUS} below. Returns null at an unloaded position or when the
     * column already holds a light block.
     */
    private BlockPos findGround(Level level, BlockPos column) {
        // Scans 21 positions, from 4 above down to 16 below the floodlight's height. The first
        // unloaded position abandons the column.
        for (int dy = 4; dy >= -RADIUS; dy--) {
            BlockPos pos = column.m_6630_(dy);
            if (!level.m_46749_(pos)) {
                return null;
            }
            BlockState here = level.m_8055_(pos);
            if (here.m_60713_(Blocks.f_152480_)) {
                return null; // this column is already lit
            }
            BlockPos below = pos.m_7495_();
            if (here.m_60795_() && level.m_8055_(below).m_60783_(level, below, Direction.UP)) {
                return pos.m_7949_();
            }
        }
        return null;
    }

    /** Removes every light block this floodlight placed. */
    public void removeLights(Level level) {
        // Entries whose block is no longer a light block are skipped. The list is cleared even for
        // lights at unloaded positions, and those are then no longer tracked.
        for (BlockPos light : lights) {
            if (level.m_46749_(light) && level.m_8055_(light).m_60713_(Blocks.f_152480_)) {
                level.m_7731_(light, Blocks.f_50016_.m_49966_(), 3);
            }
        }
        lights.clear();
        this.m_6596_();
    }

    @Override
    public void m_142466_(@Nonnull CompoundTag tag) {
        super.m_142466_(tag);
        // Cleared first so that a repeated load does not duplicate entries.
        lights.clear();
        for (long packed : tag.m_128467_("Lights")) {
            lights.add(BlockPos.m_122022_(packed));
        }
    }

    @Override
    protected void m_183515_(@Nonnull CompoundTag tag) {
        super.m_183515_(tag);
        // Positions are stored packed as longs under "Lights" and read back by the load method
        // above.
        tag.m_128365_("Lights", new LongArrayTag(
                lights.stream().mapToLong(BlockPos::m_121878_).toArray()));
    }
}
