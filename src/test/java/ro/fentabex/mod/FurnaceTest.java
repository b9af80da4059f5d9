/*
 * Drives the electric furnace with a test recipe that turns raw solarite into solarite. It covers
 * facing, smelting speed and energy use, refusal of bad input or a full output, the menu and
 * screen, shift-clicks and XP, hopper sides, saving and dropping. Before each test the recipe is
 * added, a furnace is placed at POS, and items points at its slots, 0 for input and 1 for output.
 */
package ro.fentabex.mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import ro.fentabex.mod.block.ElectricFurnaceBlock;
import ro.fentabex.mod.blockentity.ElectricFurnaceBlockEntity;
import ro.fentabex.mod.client.ElectricFurnaceScreen;
import ro.fentabex.mod.menu.ElectricFurnaceMenu;

class FurnaceTest extends ModTestSupport {
    private static final BlockPos POS = new BlockPos(2, 0, 0);

    private ElectricFurnaceBlockEntity furnace;
    private ItemStackHandler items;

    @BeforeEach
    void placeFurnace() {
        // 20 recipe ticks: 10 furnace ticks and 100 FE an item.
        level.m_7465_().add(new SmeltingRecipe(ModItems.RAW_SOLARITE.get(), new ItemStack(ModItems.SOLARITE.get()), 1.0F, 20));
        furnace = place(ModItems.ELECTRIC_FURNACE, POS);
        items = furnace.getItems();
    }

    /**
     * Feeds energy in repeated receiveEnergy calls, because one call may accept less than asked.
     * The loop stops once all of it is in or a call takes nothing, as when the buffer is full; got
     * starts at 1 only so that the loop is entered.
     */
    private void power(int energy) {
        furnace.getCapability(ForgeCapabilities.ENERGY, null).ifPresent(storage -> {
            int left = energy;
            for (int got = 1; left > 0 && got > 0; left -= got) {
                got = storage.receiveEnergy(left, false);
            }
        });
    }

    private static ItemStack stack(Item item, int count) {
        return new ItemStack(item, count);
    }

    private boolean lit() {
        return level.m_8055_(POS).m_61143_(ElectricFurnaceBlock.LIT);
    }

    /**
     * Sums the XP value of every orb in the level, so it counts points, not orbs.
     */
    private int orbs() {
        return level.entities().stream().filter(e -> e instanceof ExperienceOrb)
                .mapToInt(e -> ((ExperienceOrb) e).value()).sum();
    }

    @Test
    void furnaceFacesThePlacerRotatesAndMirrors() {
        player.setFacing(Direction.EAST);
        place(ModItems.ELECTRIC_FURNACE, new BlockPos(5, 0, 0));
        BlockState state = level.m_8055_(new BlockPos(5, 0, 0));
        // Placed by a player facing east, the furnace faces west, toward them. A clockwise quarter
        // turn gives north, a front-back mirror flips it to east, and a left-right mirror leaves
        // west as it is.
        assertSame(Direction.WEST, state.m_61143_(ElectricFurnaceBlock.FACING));
        assertSame(Direction.NORTH, state.m_60717_(Rotation.CLOCKWISE_90).m_61143_(ElectricFurnaceBlock.FACING));
        assertSame(Direction.EAST, state.mirror(Mirror.FRONT_BACK).m_61143_(ElectricFurnaceBlock.FACING));
        assertSame(Direction.WEST, state.mirror(Mirror.LEFT_RIGHT).m_61143_(ElectricFurnaceBlock.FACING));
    }

    @Test
    void smeltsInHalfTheRecipeTimeAtTenFePerTickAndPausesWithoutEnergy() {
        items.setStackInSlot(0, stack(ModItems.RAW_SOLARITE.get(), 3));
        power(200);
        // 200 FE pays for 20 furnace ticks. After 9 ticks the first item is still short of its 10,
        // so the output is empty while the block is lit.
        tick(9);
        assertTrue(lit());
        assertTrue(items.getStackInSlot(1).m_41619_());
        // At 20 ticks two items are done and the 200 FE is spent, so one raw item is left waiting.
        tick(11);
        assertEquals(2, items.getStackInSlot(1).m_41613_());
        assertEquals(1, items.getStackInSlot(0).m_41613_());
        assertEquals(0, furnace.getEnergyStored());

        tick(1);
        // With no energy the furnace goes dark. 50 FE then pays for 5 ticks and another 50 for 5
        // more, which finishes the third item, so progress is kept through the pause.
        assertFalse(lit());
        power(50);
        tick(6);
        power(50);
        tick(5);
        assertEquals(3, items.getStackInSlot(1).m_41613_());
        assertTrue(items.getStackInSlot(0).m_41619_());
    }

    @Test
    void refusesAnInputWithoutRecipeOrAFullOutput() {
        power(200);
        items.setStackInSlot(0, stack(ModItems.SOLAR_PANEL.get(), 1));
        tick(3);
        assertFalse(lit());
        assertEquals(200, furnace.getEnergyStored());

        items.setStackInSlot(0, stack(ModItems.RAW_SOLARITE.get(), 1));
        items.setStackInSlot(1, stack(ModItems.SOLARITE.get(), 64));
        tick(3);
        assertFalse(lit());
        assertEquals(200, furnace.getEnergyStored());
    }

    @Test
    void rightClickOpensTheMenuAndTheScreenDrawsProgressAndEnergy() {
        player.use(POS);
        ElectricFurnaceMenu server = assertInstanceOf(ElectricFurnaceMenu.class, player.containerMenu);
        ElectricFurnaceMenu client = assertInstanceOf(ElectricFurnaceMenu.class, player.clientMenu());
        assertNotSame(server, client);
        // The two menus are separate objects; the client one has the 2 furnace slots followed by
        // the 36 player slots.
        assertEquals(2 + 36, client.f_38839_.size());

        items.setStackInSlot(0, stack(ModItems.RAW_SOLARITE.get(), 1));
        power(5000);
        tick(5);
        ElectricFurnaceScreen screen = assertInstanceOf(ElectricFurnaceScreen.class, player.screen());
        // A 400 by 300 screen centres the 176 by 166 background at 112, 67. After 5 of 10 ticks
        // the arrow is 13 wide. 4950 of 10000 FE gives a bar 25 high (52 × 4950 / 10000 = 25.7,
        // cut down), drawn upward from the bottom of its 52-pixel slot.
        screen.init(400, 300);
        GuiGraphics graphics = new GuiGraphics();
        screen.m_88315_(graphics, 112 + 12, 67 + 30, 0);
        assertEquals(List.of(
                new GuiGraphics.Blit(graphics.blits.get(0).texture(), 112, 67, 0, 0, 176, 166),
                new GuiGraphics.Blit(graphics.blits.get(0).texture(), 112 + 79, 67 + 34, 176, 14, 12 + 1, 17),
                new GuiGraphics.Blit(graphics.blits.get(0).texture(), 112 + 10, 67 + 17 + 52 - 25, 176, 83 - 25, 12, 25)),
                graphics.blits);
        // The pointer at 124, 97 lies over the energy bar, so its tooltip shows 5000 less the 50
        // FE spent in 5 ticks.
        assertEquals(List.of("Energy: 4950 / 10000 FE"), graphics.tooltips);

        player.setPos(20, 0, 0);
        // Moving the player 18 blocks away and ticking once closes the menu.
        tick(1);
        assertNull(player.containerMenu);
    }

    @Test
    void shiftClickAndTakingMoveItemsAndPayTheStoredXp() {
        items.setStackInSlot(0, stack(ModItems.RAW_SOLARITE.get(), 2));
        power(200);
        tick(20);
        player.use(POS);
        AbstractContainerMenu menu = player.containerMenu;

        // Shift-moving output slot 1 puts the 2 solarite in the player's inventory and pays 2 XP,
        // 1.0 per item smelted.
        menu.m_7648_(player, 1);
        assertEquals(2, player.getInventory().getItem(8).m_41613_());
        assertEquals(2, orbs());

        // Menu slot 2 maps to inventory slot 9 and menu slot 3 to slot 10. The raw ore goes into
        // the furnace input, while the solar panel has no recipe, stays in the player's inventory
        // and ends at slot 0.
        player.getInventory().m_6836_(9, stack(ModItems.RAW_SOLARITE.get(), 5));
        menu.m_7648_(player, 2);
        assertEquals(5, items.getStackInSlot(0).m_41613_());
        player.getInventory().m_6836_(10, stack(ModItems.SOLAR_PANEL.get(), 1));
        menu.m_7648_(player, 3);
        assertSame(ModItems.SOLAR_PANEL.get(), player.getInventory().getItem(0).getItem());

        power(200);
        tick(10);
        // One more item is smelted, and taking it pays the third XP point.
        assertEquals(1, menu.take(player, 1).m_41613_());
        assertEquals(3, orbs());
    }

    @Test
    void hoppersInsertOnlyIntoTheInputAndExtractOnlyFromTheOutput() {
        IItemHandler hopper = furnace.getCapability(ForgeCapabilities.ITEM_HANDLER, Direction.UP).resolve().orElseThrow();
        items.setStackInSlot(1, stack(ModItems.SOLARITE.get(), 4));
        ItemStack ore = stack(ModItems.RAW_SOLARITE.get(), 3);

        // From above, slot 1 refuses the stack and hands back the same object, and slot 0 takes
        // all 3. Extracting gets nothing from slot 0 and all 4 from slot 1.
        assertSame(ore, hopper.insertItem(1, ore, false));
        assertTrue(hopper.insertItem(0, ore, false).m_41619_());
        assertEquals(3, items.getStackInSlot(0).m_41613_());
        assertTrue(hopper.extractItem(0, 1, false).m_41619_());
        assertEquals(4, hopper.extractItem(1, 64, false).m_41613_());
        assertTrue(items.getStackInSlot(1).m_41619_());
    }

    @Test
    void itemsProgressAndXpSurviveSaveAndLoadAndDropWhenBroken() {
        items.setStackInSlot(0, stack(ModItems.RAW_SOLARITE.get(), 3));
        // 130 FE: 10 ticks finish one item, then the remaining 30 FE buys 3 more ticks, so the
        // save holds Progress 3 and 2 raw items.
        power(130);
        tick(13);
        ElectricFurnaceBlockEntity loaded = (ElectricFurnaceBlockEntity) level.reload(POS);
        assertEquals(3, loaded.save().m_128451_("Progress"));
        assertEquals(2, loaded.getItems().getStackInSlot(0).m_41613_());

        player.use(POS);
        player.containerMenu.take(player, 1);
        assertEquals(1, orbs());

        loaded.getItems().setStackInSlot(1, stack(ModItems.SOLARITE.get(), 7));
        // Removing the block drops the input and output stacks as item entities and leaves no
        // block entity behind.
        level.m_7731_(POS, Blocks.f_50016_.m_49966_(), 3);
        List<String> dropped = level.entities().stream().filter(e -> e instanceof ItemEntity)
                .map(e -> ((ItemEntity) e).stack().toString()).toList();
        assertEquals(List.of("2 Item{item.fentabex.raw_solarite}", "7 Item{item.fentabex.solarite}"), dropped);
        assertNull(level.m_7702_(POS));
    }
}
