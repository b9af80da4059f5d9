/*
 * Ultra solar tier: a flat 70 FE per tick, a 40,000 FE store and a 512 push limit, both passed to
 * the superclass.
 */
package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

public class UltraSolarPanelBlockEntity extends AbstractSolarPanelBlockEntity {
    public static final int CAPACITY = 40_000;
    public static final int GENERATION_PER_TICK = 70; // FE/t
    private static final int PUSH_PER_TICK = 512;

    public UltraSolarPanelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ULTRA_SOLAR_PANEL_BE.get(), pos, state, CAPACITY, PUSH_PER_TICK);
    }

    @Override
    protected int getGenerationPerTick(Level level, BlockPos pos) {
        // Level and pos are ignored, so with nothing drawn off an empty panel fills 40,000 FE in
        // 572 ticks (40,000 / 70 ≈ 571.4).
        return GENERATION_PER_TICK;
    }
}
