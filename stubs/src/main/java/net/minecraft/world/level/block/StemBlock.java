// Stand-in for Minecraft's StemBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class StemBlock extends Block {
    public StemBlock(Properties properties) {
        super(properties.noCollision());
    }
}
