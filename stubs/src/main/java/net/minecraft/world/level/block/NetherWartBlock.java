// Stand-in for Minecraft's NetherWartBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class NetherWartBlock extends Block {
    public NetherWartBlock(Properties properties) {
        super(properties.noCollision());
    }
}
