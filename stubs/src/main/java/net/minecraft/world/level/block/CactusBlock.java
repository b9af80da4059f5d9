// Stand-in for Minecraft's CactusBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class CactusBlock extends Block {
    public CactusBlock(Properties properties) {
        super(properties.noCollision());
    }
}
