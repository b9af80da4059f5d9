/*
 * Runs the energy blocks in a fresh level and checks, in FE, how much panels make, how one tick
 * splits stored energy among machines and batteries over cables, the transfer limits, the
 * action-bar readout, the tooltips and saving. Each test places blocks with place, sets stored
 * energy with charge and advances with tick, so the results depend on the order of placement and
 * on how many ticks run.
 */
package ro.fentabex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.energy.IEnergyStorage;

import ro.fentabex.mod.blockentity.AbstractBatteryBlockEntity;
import ro.fentabex.mod.blockentity.AbstractConsumerBlockEntity;
import ro.fentabex.mod.blockentity.AbstractSolarPanelBlockEntity;
import ro.fentabex.mod.energy.EnergySender;
import ro.fentabex.mod.energy.ModEnergyStorage;

class EnergyTest extends ModTestSupport {

    @Test
    void panelGeneratesByDayUnderOpenSkyOnly() {
        AbstractSolarPanelBlockEntity panel = place(ModItems.SOLAR_PANEL, new BlockPos(0, 0, 0));
        // Ten noon ticks give 40, so the basic panel makes 4 FE a tick; the batches at midnight
        // and under stone at height 5 leave it at 40.
        tick(10);
        assertEquals(40, panel.getEnergyStored());

        level.setDayTime(MIDNIGHT);
        tick(10);
        assertEquals(40, panel.getEnergyStored());

        level.setDayTime(NOON);
        level.m_7731_(new BlockPos(0, 5, 0), Blocks.STONE.m_49966_(), 3);
        tick(10);
        assertEquals(40, panel.getEnergyStored());
    }

    @Test
    void proPanelGivesItsRainRateInRain() {
        AbstractSolarPanelBlockEntity pro = place(ModItems.PRO_SOLAR_PANEL, new BlockPos(0, 0, 0));
        level.setRaining(true);
        // Ten rain ticks store 60, which is 6 FE a tick.
        tick(10);
        assertEquals(60, pro.getEnergyStored());
    }

    @Test
    void panelFeedsMachinesBeforeBatteriesThroughCables() {
        AbstractSolarPanelBlockEntity panel = place(ModItems.SOLAR_PANEL, new BlockPos(0, 0, 0));
        AbstractBatteryBlockEntity battery = place(ModItems.FENTABEX_BATTERY, new BlockPos(0, 0, 1));
        // Four cables from x=1 to x=4 join the panel to the lamp at x=5, while the battery at z=1
        // touches the panel directly.
        for (int x = 1; x <= 4; x++) {
            place(ModItems.ENERGY_CABLE, new BlockPos(x, 0, 0));
        }
        AbstractConsumerBlockEntity lamp = place(ModItems.SOLAR_LAMP, new BlockPos(5, 0, 0));
        charge(panel, 60);

        tick(1);
        // 60 stored and 4 made: the lamp is offered first, twice (an even pass, then the
        // leftovers), and takes 20 each time; the nearer battery gets the rest.
        assertEquals(40, lamp.getEnergyStored());
        assertEquals(24, battery.getEnergyStored());
        assertEquals(0, panel.getEnergyStored());

        // Once the lamp block is removed its energy capability must be gone, and the next tick's 4
        // FE all go to the battery: 24 + 4 = 28.
        level.m_7731_(new BlockPos(5, 0, 0), Blocks.f_50016_.m_49966_(), 3);
        assertFalse(lamp.getCapability(ForgeCapabilities.ENERGY, null).isPresent());
        tick(1);
        assertEquals(28, battery.getEnergyStored());
    }

    @Test
    void batteryAndPowerBankReceiveUpToTheirTransferRates() {
        AbstractSolarPanelBlockEntity zenith = place(ModItems.ZENITH_SOLAR_PANEL, new BlockPos(0, 0, 0));
        AbstractBatteryBlockEntity battery = place(ModItems.FENTABEX_BATTERY, new BlockPos(1, 0, 0));
        AbstractBatteryBlockEntity bank = place(ModItems.FENTABEX_POWER_BANK, new BlockPos(-1, 0, 0));
        charge(zenith, 100_000);
        tick(1);
        // Two offers each: the bank takes 400 twice, the battery 200 and then what is left of 1024.
        assertEquals(800, bank.getEnergyStored());
        assertEquals(224, battery.getEnergyStored());
        // The panel ends exactly 1024 lower, the 800 and 224 that left it.
        assertEquals(100_000 - 1024, zenith.getEnergyStored());

        // Direct calls on the battery's capability are capped at 200 each way, even when 5000 is
        // asked.
        IEnergyStorage storage = battery.getCapability(ForgeCapabilities.ENERGY, null).resolve().orElseThrow();
        assertEquals(200, storage.receiveEnergy(5000, false));
        assertEquals(200, storage.extractEnergy(5000, false));
    }

    @Test
    void batteryFeedsMachinesButNotAnotherBatteryAndNeverMoreThanItHolds() {
        // Placed first, so it ticks before the other battery could hand it anything.
        AbstractBatteryBlockEntity other = place(ModItems.FENTABEX_BATTERY, new BlockPos(1, 0, 0));
        AbstractBatteryBlockEntity battery = place(ModItems.FENTABEX_BATTERY, new BlockPos(0, 0, 0));
        AbstractConsumerBlockEntity lamp = place(ModItems.SOLAR_LAMP, new BlockPos(-1, 0, 0));
        charge(battery, 100);
        // Each tick the battery hands the lamp 40 in two offers: 40 after one tick, then 80, then
        // the last 20. After that the battery is empty and the lamp holds the whole 100, while the
        // other battery stays at 0 throughout.
        tick(1);
        assertEquals(40, lamp.getEnergyStored());
        assertEquals(60, battery.getEnergyStored());
        assertEquals(0, other.getEnergyStored());

        tick(3);
        assertEquals(100, lamp.getEnergyStored());
        assertEquals(0, battery.getEnergyStored());
        assertEquals(0, other.getEnergyStored());
    }

    @Test
    void pushToNeighborsReachesOnlyDirectReceivers() {
        AbstractConsumerBlockEntity near = place(ModItems.SOLAR_LAMP, new BlockPos(1, 0, 0));
        AbstractConsumerBlockEntity far = place(ModItems.SOLAR_LAMP, new BlockPos(3, 0, 0));
        place(ModItems.ENERGY_CABLE, new BlockPos(2, 0, 0));
        AbstractSolarPanelBlockEntity panel = place(ModItems.SOLAR_PANEL, new BlockPos(0, 1, 0));
        ModEnergyStorage source = new ModEnergyStorage(1000, 0, 1000, () -> { });
        source.addEnergyDirect(1000);

        // Pushes from a position with no block. Only the lamp touching it at x=1 takes anything,
        // 20 of the 50 allowed. The lamp behind the cable and the panel above get nothing, so the
        // source drops to 980.
        EnergySender.pushToNeighbors(level, new BlockPos(0, 0, 0), source, 50);
        assertEquals(20, near.getEnergyStored());
        assertEquals(0, far.getEnergyStored());
        assertEquals(0, panel.getEnergyStored());
        assertEquals(980, source.getEnergy());
    }

    @Test
    void rightClickShowsEnergyOnTheActionBar() {
        place(ModItems.SOLAR_PANEL, new BlockPos(0, 0, 0));
        // Using a block returns CONSUME, and the message reads name, stored / capacity FE: 0 of
        // 4000 for the panel, 1234 of 20000 for the charged battery and 0 of 2000 for the
        // repeller.
        assertSame(InteractionResult.CONSUME, player.use(new BlockPos(0, 0, 0)));
        assertEquals("Panou Solar: 0 / 4000 FE", player.lastMessage().getString());

        charge(place(ModItems.FENTABEX_BATTERY, new BlockPos(5, 0, 0)), 1234);
        player.use(new BlockPos(5, 0, 0));
        assertEquals("Baterie FentaBex: 1234 / 20000 FE", player.lastMessage().getString());

        place(ModItems.MOB_REPELLER, new BlockPos(9, 0, 0));
        player.use(new BlockPos(9, 0, 0));
        assertEquals("Mob Repeller: 0 / 2000 FE", player.lastMessage().getString());
        // The last message must have gone to the action bar rather than to chat.
        assertTrue(player.lastMessageOnActionBar());
    }

    @Test
    void poweredBlocksAndTheFurnaceAddTwoTranslatedTooltipLines() {
        assertTooltip(ModBlocks.GROW_LIGHT.get(), "Speeds up plants below it");
        assertTooltip(ModBlocks.ELECTRIC_FURNACE.get(), "Smelts twice as fast as a furnace");
    }

    /**
     * Collects the block's tooltip lines and expects exactly two: the given description in GRAY,
     * then the shared power line in DARK_GRAY.
     */
    private void assertTooltip(Block block, String first) {
        List<Component> lines = new ArrayList<>();
        block.m_5871_(ItemStack.f_41583_, level, lines, TooltipFlag.NORMAL);
        assertEquals(List.of(first, "Needs power (FE)"), lines.stream().map(Component::getString).toList());
        assertEquals(ChatFormatting.GRAY, ((MutableComponent) lines.get(0)).formatting());
        assertEquals(ChatFormatting.DARK_GRAY, ((MutableComponent) lines.get(1)).formatting());
    }

    @Test
    void batteryEnergySurvivesSaveAndLoad() {
        place(ModItems.ULTRA_SOLAR_PANEL, new BlockPos(0, 0, 0));
        AbstractBatteryBlockEntity battery = place(ModItems.FENTABEX_BATTERY, new BlockPos(1, 0, 0));
        // Three ticks beside the ultra panel bring the battery to 210, that is 70 FE a tick.
        tick(3);
        assertEquals(210, battery.getEnergyStored());

        // The reloaded entity is a different object yet reports the same 210, so stored energy is
        // kept through saving and loading.
        AbstractBatteryBlockEntity loaded = (AbstractBatteryBlockEntity) level.reload(new BlockPos(1, 0, 0));
        assertNotSame(battery, loaded);
        assertEquals(210, loaded.getEnergyStored());
    }
}
