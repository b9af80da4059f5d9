/*
 * Gives every test the same base: the mod loaded once per class, a new overworld at noon with a
 * player in it, and helpers to place blocks, set stored energy, lay a floor and run ticks.
 */
package ro.fentabex.mod;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** Loads the mod as the game does and gives each test a fresh level with a player in it. */
abstract class ModTestSupport {
    static final long NOON = 6000;
    static final long MIDNIGHT = 18000;

    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void loadMod() {
        ModLoader.load();
    }

    @BeforeEach
    void newLevel() {
        level = new ServerLevel(Level.OVERWORLD);
        level.setDayTime(NOON);
        player = new ServerPlayer(level);
        level.addFreshEntity(player);
    }

    /** Places the item's block as the player does and returns its block entity, if any. */
    @SuppressWarnings("unchecked")
    <T extends BlockEntity> T place(RegistryObject<Item> item, BlockPos pos) {
        // The cast fails for an item that is not a BlockItem. The return type is unchecked, so a
        // wrong T only fails where the result is used.
        player.place((BlockItem) item.get(), pos);
        return (T) level.m_7702_(pos);
    }

    /**
     * Hands the block entity an Energy tag through m_142466_, so a test can start it with a known
     * amount, as in charge(panel, 60).
     */
    static void charge(BlockEntity be, int energy) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("Energy", energy);
        be.m_142466_(tag);
    }

    /**
     * Lays stone over a square of side 2 × radius + 1 at height y, so ground(20, -1) covers 41 by
     * 41.
     */
    void ground(int radius, int y) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                level.m_7731_(new BlockPos(x, y, z), Blocks.STONE.m_49966_(), 3);
            }
        }
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
        }
    }
}
