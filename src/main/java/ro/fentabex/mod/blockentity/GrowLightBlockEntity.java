/*
 * Plant accelerator that charges ENERGY_PER_TICK every server tick and keeps the block's LIT
 * property equal to whether that payment succeeded. On ticks where level.m_46467_() is a multiple
 * of 5 and payment succeeded, it picks one random column near the light. It scans that column
 * downward for the first plant block and, if that block's m_60823_ holds, runs m_222972_ on it
 * once. Particles mark a boost that changed the block state.
 */
package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BambooStalkBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CactusBlock;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.StemBlock;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.block.AbstractPoweredBlock;

/** Accelerates plant growth within {@value #RADIUS} blocks while it has {@value #ENERGY_PER_TICK} RF/tick to spend. */
public class GrowLightBlockEntity extends AbstractConsumerBlockEntity {
    public static final int ENERGY_PER_TICK = 4;
    public static final int RADIUS = 4;
    /**
     * Number of blocks scanned below the light's height in the chosen column.
     */
    private static final int DEPTH = 6;

    public GrowLightBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.GROW_LIGHT_BE.get(), pos, state, 1000, 40);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, GrowLightBlockEntity be) {
        if (level.f_46443_) {
            return;
        }
        boolean powered = be.consume(ENERGY_PER_TICK);
        if (powered != state.m_61143_(AbstractPoweredBlock.LIT)) {
            level.m_7731_(pos, state.m_61124_(AbstractPoweredBlock.LIT, powered), 3);
        }
        // Also requires a ServerLevel, which binds serverLevel for boostRandomPlant.
        if (!powered || level.m_46467_() % 5 != 0 || !(level instanceof ServerLevel serverLevel)) {
            return;
        }
        be.boostRandomPlant(serverLevel);
    }

    private void boostRandomPlant(ServerLevel level) {
        RandomSource random = level.f_46441_;
        // RADIUS * 2 + 1 = 9 is passed as the bound and RADIUS is subtracted, centring the x and z
        // offsets on the light.
        BlockPos column = this.m_58899_().m_7918_(
                random.m_188503_(RADIUS * 2 + 1) - RADIUS,
                0,
                random.m_188503_(RADIUS * 2 + 1) - RADIUS);
        // Steps dy from 1 up to DEPTH, starting just past the light's own height.
        for (int dy = 1; dy <= DEPTH; dy++) {
            BlockPos pos = column.m_6625_(dy);
            BlockState plant = level.m_8055_(pos);
            if (!isPlant(plant.m_60734_())) {
                continue;
            }
            // The scan ends at the first plant even when it can't be boosted, so such a plant
            // hides any plant further along the column.
            if (plant.m_60823_()) {
                plant.m_222972_(level, pos, random);
                // Block states are shared instances, so a reference comparison detects whether
                // m_222972_ changed the block.
                if (level.m_8055_(pos) != plant) {
                    level.m_8767_(ParticleTypes.f_123748_,
                            pos.m_123341_() + 0.5, pos.m_123342_() + 0.6, pos.m_123343_() + 0.5,
                            4, 0.3, 0.3, 0.3, 0.0);
                }
            }
            return; // at most one plant per activation
        }
    }

    private static boolean isPlant(Block block) {
        // Matched by instanceof, so subclasses of these plant classes also count.
        return block instanceof CropBlock || block instanceof StemBlock || block instanceof SaplingBlock
                || block instanceof SweetBerryBushBlock || block instanceof CocoaBlock
                || block instanceof NetherWartBlock || block instanceof SugarCaneBlock
                || block instanceof CactusBlock || block instanceof BambooStalkBlock;
    }
}
