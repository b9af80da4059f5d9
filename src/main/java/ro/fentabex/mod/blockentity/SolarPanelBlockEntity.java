/*
 * Basic solar tier: a flat 4 FE per tick, a 4,000 FE store and a 64 push limit, both passed to the
 * superclass.
 */
package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

public class SolarPanelBlockEntity extends AbstractSolarPanelBlockEntity {
    public static final int CAPACITY = 4_000;
    public static final int GENERATION_PER_TICK = 4; // FE/t
    private static final int PUSH_PER_TICK = 64;

    public SolarPanelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SOLAR_PANEL_BE.get(), pos, state, CAPACITY, PUSH_PER_TICK);
    }

    @Override
    protected int getGenerationPerTick(Level level, BlockPos pos) {
        // Weather is ignored, so with nothing drawn off an empty panel fills 4,000 FE in 1,000
        // ticks.
        return GENERATION_PER_TICK;
    }
}
