// Stand-in for Minecraft's RegistryAccess (not the real class): the level's view of the registries.
package net.minecraft.core;

public final class RegistryAccess {
    public <T> Registry<T> registry(net.minecraft.resources.ResourceKey<? extends Registry<T>> key) {
        return Registry.byKey(key);
    }
}
