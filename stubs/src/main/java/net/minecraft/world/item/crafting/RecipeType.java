// Stand-in for Minecraft's RecipeType (not the real class): a kind of recipe.
package net.minecraft.world.item.crafting;

public final class RecipeType<T> {
    public static final RecipeType<SmeltingRecipe> f_44108_ = new RecipeType<>();

    private RecipeType() {
    }
}
