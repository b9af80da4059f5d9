// Stand-in for Minecraft's Registry (not the real class): ids to values, in registration order.
package net.minecraft.core;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Registry<T> {
    private static final Map<ResourceKey<?>, Registry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new IdentityHashMap<>();

    private Registry(ResourceKey<Registry<T>> key) {
        this.key = key;
    }

    public static synchronized <T> Registry<T> create(String name) {
        Registry<T> registry = new Registry<>(ResourceKey.registryKey(new ResourceLocation("minecraft", name)));
        ALL.put(registry.key, registry);
        return registry;
    }

    @SuppressWarnings("unchecked")
    public static <T> Registry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (Registry<T>) ALL.get(key);
    }

    public static synchronized Iterable<Registry<?>> all() {
        return java.util.List.copyOf(ALL.values());
    }

    public ResourceKey<Registry<T>> key() {
        return key;
    }

    /**
     * Registration here never freezes, unlike Minecraft, whose registries throw once frozen.
     */
    public void register(ResourceLocation id, T value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        ids.put(value, id);
    }

    public T get(ResourceLocation id) {
        return byId.get(id);
    }

    public ResourceLocation getKey(T value) {
        return ids.get(value);
    }

    public Map<ResourceLocation, T> entries() {
        return java.util.Collections.unmodifiableMap(byId);
    }
}
