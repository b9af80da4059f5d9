// Stand-in for Minecraft's CocoaBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class CocoaBlock extends Block {
    public CocoaBlock(Properties properties) {
        super(properties.noCollision());
    }
}
