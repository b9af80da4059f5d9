// Stand-in for Minecraft's Item (not the real class): an item type, named by its registry id;
// every item stacks to 64 here.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    public Item(Properties properties) {
    }

    public int maxStackSize() {
        return 64;
    }

    public String descriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return id == null ? "item.unregistered" : "item." + id.namespace() + "." + id.path();
    }

    @Override
    public String toString() {
        return "Item{" + descriptionId() + "}";
    }

    public static class Properties {
    }
}
