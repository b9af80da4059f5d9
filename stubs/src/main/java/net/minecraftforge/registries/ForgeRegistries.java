// Stand-in for Forge's ForgeRegistries (not the real class): the registries the mod fills.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Only four registries exist in this stub; Forge's class holds many more.
 */
public final class ForgeRegistries {
    public static final Registry<Block> BLOCKS = Registry.create("block");
    public static final Registry<Item> ITEMS = Registry.create("item");
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = Registry.create("block_entity_type");
    public static final Registry<MenuType<?>> MENU_TYPES = Registry.create("menu");

    private ForgeRegistries() {
    }
}
