package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

/**
 * Top tier; like the Pro tier, its output drops in rain. At full rate, 160 FE/t fills
 * 100,000 FE in 625 ticks.
 */
public class ZenithSolarPanelBlockEntity extends AbstractSolarPanelBlockEntity {
    public static final int CAPACITY = 100_000;
    public static final int GENERATION_PER_TICK = 160;      // FE/t
    public static final int RAIN_GENERATION_PER_TICK = 30;  // FE/t while it rains
    private static final int PUSH_PER_TICK = 1024;

    public ZenithSolarPanelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.ZENITH_SOLAR_PANEL_BE.get(), pos, state, CAPACITY, PUSH_PER_TICK);
    }

    @Override
    protected int getGenerationPerTick(Level level, BlockPos pos) {
        // Drops to 30 FE/t whenever level.m_46471_() is true; otherwise yields 160.
        return level.m_46471_() ? RAIN_GENERATION_PER_TICK : GENERATION_PER_TICK;
    }
}
