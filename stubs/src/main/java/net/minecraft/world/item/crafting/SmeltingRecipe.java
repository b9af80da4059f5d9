// Stand-in for Minecraft's SmeltingRecipe (not the real class): one input item, a result, the
// experience it gives and its cooking time in ticks.
package net.minecraft.world.item.crafting;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public record SmeltingRecipe(Item ingredient, ItemStack result, float experience, int cookingTime) {
    public boolean matches(Container container) {
        return container.getItem(0).getItem() == ingredient;
    }

    public ItemStack m_8043_(RegistryAccess access) {
        return result;
    }

    public float m_43750_() {
        return experience;
    }

    public int m_43753_() {
        return cookingTime;
    }
}
