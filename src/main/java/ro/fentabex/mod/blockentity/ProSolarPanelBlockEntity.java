package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;

/**
 * Higher-tier solar panel: produces {@value #GENERATION_PER_TICK} RF/tick,
 * rain leaves only {@value #RAIN_GENERATION_PER_TICK} RF/tick.
 */
public class ProSolarPanelBlockEntity extends AbstractSolarPanelBlockEntity {
    public static final int CAPACITY = 20_000;
    public static final int GENERATION_PER_TICK = 30;
    public static final int RAIN_GENERATION_PER_TICK = 6;
    private static final int PUSH_PER_TICK = 256;

    public ProSolarPanelBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PRO_SOLAR_PANEL_BE.get(), pos, state, CAPACITY, PUSH_PER_TICK);
    }

    @Override
    protected int getGenerationPerTick(Level level, BlockPos pos) {
        // Rain cuts output to a fifth, 30 down to 6 RF/tick. The position is not consulted; the
        // base tick asks only with open sky. Filling 20,000 RF takes about 667 clear ticks with
        // nothing pushed out.
        return level.m_46471_() ? RAIN_GENERATION_PER_TICK : GENERATION_PER_TICK;
    }
}
