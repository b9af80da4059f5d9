// Stand-in for Minecraft's Items (not the real class): a few vanilla items for recipes.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public final class Items {
    public static final Item RAW_IRON = register("raw_iron");
    public static final Item IRON_INGOT = register("iron_ingot");

    private Items() {
    }

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
