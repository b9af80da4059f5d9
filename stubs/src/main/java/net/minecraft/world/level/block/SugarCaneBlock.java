// Stand-in for Minecraft's SugarCaneBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class SugarCaneBlock extends Block {
    public SugarCaneBlock(Properties properties) {
        super(properties.noCollision());
    }
}
