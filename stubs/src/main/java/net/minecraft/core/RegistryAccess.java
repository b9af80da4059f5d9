// Stand-in for Minecraft's RegistryAccess (not the real class): the level's view of the registries,
// which the mod only passes on to recipes.
package net.minecraft.core;

public final class RegistryAccess {
}
