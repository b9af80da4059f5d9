// Stand-in for Minecraft's ResourceKey (not the real class): a typed id inside a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> registryKey(ResourceLocation name) {
        return new ResourceKey<>(new ResourceLocation("minecraft", "root"), name);
    }
}
