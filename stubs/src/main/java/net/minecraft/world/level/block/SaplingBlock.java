// Stand-in for Minecraft's SaplingBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class SaplingBlock extends Block {
    public SaplingBlock(Properties properties) {
        super(properties.noCollision());
    }
}
