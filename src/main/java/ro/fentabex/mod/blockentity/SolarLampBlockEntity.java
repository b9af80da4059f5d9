package ro.fentabex.mod.blockentity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import ro.fentabex.mod.ModBlockEntities;
import ro.fentabex.mod.block.SolarLampBlock;

/** Lights up at night while it has {@value #ENERGY_PER_TICK} RF/tick to spend; turns off at daybreak or out of energy. */
public class SolarLampBlockEntity extends AbstractConsumerBlockEntity {
    public static final int ENERGY_PER_TICK = 2;

    public SolarLampBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SOLAR_LAMP_BE.get(), pos, state, 400, 20);
    }

    public static void tick(Level level, BlockPos pos, BlockState state, SolarLampBlockEntity be) {
        if (level.f_46443_) {
            return;
        }
        // The && short-circuits, so energy is drawn only at night. A full 400 RF lasts 200 ticks
        // at 2 RF/tick.
        boolean shouldBeLit = !level.m_46461_() && be.consume(ENERGY_PER_TICK);
        // The block state is written only when the lit flag changes.
        if (shouldBeLit != state.m_61143_(SolarLampBlock.LIT)) {
            level.m_7731_(pos, state.m_61124_(SolarLampBlock.LIT, shouldBeLit), 3);
        }
    }
}
