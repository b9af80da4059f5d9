// Stand-in for Minecraft's BambooStalkBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class BambooStalkBlock extends Block {
    public BambooStalkBlock(Properties properties) {
        super(properties.noCollision());
    }
}
