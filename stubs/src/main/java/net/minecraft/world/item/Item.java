// Stand-in for Minecraft's Item (not the real class): an item type, named by its registry id.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) {
        this.maxStackSize = properties.maxStackSize;
    }

    public int maxStackSize() {
        return maxStackSize;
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
        private int maxStackSize = 64;

        public Properties stacksTo(int max) {
            this.maxStackSize = max;
            return this;
        }
    }
}
