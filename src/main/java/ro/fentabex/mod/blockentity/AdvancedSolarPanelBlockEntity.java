/*
 * Advanced solar panel: 8000 capacity, a flat 12 per tick whenever the base tick lets it generate,
 * and up to 128 pushed per tick.
 */
package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

public class AdvancedSolarPanelBlockEntity extends AbstractSolarPanelBlockEntity {

    public static final int CAPACITY = 8000;
    public static final int GENERATION_PER_TICK = 12;
    /**
     * Far above the 12 generated, so a full buffer can empty in well under the time it took to
     * fill.
     */
    private static final int PUSH_PER_TICK = 128;

    public AdvancedSolarPanelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ADVANCED_SOLAR_PANEL_BE.get(), pos, state, CAPACITY, PUSH_PER_TICK);
    }

    @Override
    protected int getGenerationPerTick(Level level, BlockPos pos) {
        return GENERATION_PER_TICK;
    }
}
