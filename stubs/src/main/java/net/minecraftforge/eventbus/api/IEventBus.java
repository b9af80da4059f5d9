// Stand-in for Forge's IEventBus (not the real interface).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A class registers its static @SubscribeEvent methods, an object its instance ones. */
    void register(Object target);

    <T extends Event> void addListener(Class<T> type, Consumer<T> listener);

    void post(Event event);
}
