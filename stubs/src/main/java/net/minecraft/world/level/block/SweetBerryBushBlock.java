// Stand-in for Minecraft's SweetBerryBushBlock (not the real class): a plain plant block.
package net.minecraft.world.level.block;

public class SweetBerryBushBlock extends Block {
    public SweetBerryBushBlock(Properties properties) {
        super(properties.noCollision());
    }
}
