// Stand-in for Minecraft's Blocks (not the real class): the vanilla blocks the mod and its host use.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only four vanilla blocks exist in this stub, whereas Minecraft's Blocks declares every vanilla
 * block.
 */
public final class Blocks {
    public static final Block f_50016_ = register("air", new Block(Properties.m_284310_().noCollision()));
    public static final Block f_152480_ = register("light", new LightBlock(Properties.m_284310_()));
    public static final Block STONE = register("stone", new Block(Properties.m_284310_().m_60978_(1.5F)));
    public static final Block WHEAT = register("wheat", new CropBlock(Properties.m_284310_()));

    private Blocks() {
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
