// Stand-in for Minecraft's RecipeManager (not the real class): the recipes the host adds.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<SmeltingRecipe> smelting = new ArrayList<>();

    public void add(SmeltingRecipe recipe) {
        smelting.add(recipe);
    }

    /** The first recipe of the type that matches the container; smelting is the only type here. */
    @SuppressWarnings("unchecked")
    public <T> Optional<T> m_44015_(RecipeType<T> type, Container container, Level level) {
        if (type != RecipeType.f_44108_) {
            return Optional.empty();
        }
        return smelting.stream().filter(recipe -> recipe.matches(container)).findFirst().map(recipe -> (T) recipe);
    }
}
