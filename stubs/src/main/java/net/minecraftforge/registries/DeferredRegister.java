// Stand-in for Forge's DeferredRegister (not the real class): entries made and registered when
// their registry's RegisterEvent is posted on the bus.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String modid) {
        return new DeferredRegister<>(Registry.byKey(key), modid);
    }

    /**
     * Forge rejects a repeated name or a call made after the registry event has run, throwing in
     * both cases; this stub accepts both.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (event.registry() == registry) {
                entries.forEach(this::fill);
            }
        });
    }

    private <I extends T> void fill(RegistryObject<I> object, Supplier<? extends T> supplier) {
        @SuppressWarnings("unchecked")
        I value = (I) supplier.get();
        registry.register(object.getId(), value);
        object.bind(value);
    }
}
