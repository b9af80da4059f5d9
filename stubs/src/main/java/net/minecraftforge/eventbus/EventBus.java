// Stand-in for Forge's EventBus (not the real class): calls each listener whose event type the
// posted event is, in the order they were added.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(Object owner, Class<?> type, Consumer<Object> action) {
    }

    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        // Registering the same target twice adds its listeners again in this stub, so each runs
        // twice; Forge's bus ignores a second registration.
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics) {
                continue;
            }
            if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                throw new IllegalArgumentException(method + " must take one event");
            }
            Object receiver = statics ? null : target;
            listeners.add(new Listener(target, method.getParameterTypes()[0], event -> invoke(method, receiver, event)));
        }
    }

    private static void invoke(Method method, Object receiver, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        listeners.add(new Listener(listener, type, event -> listener.accept(type.cast(event))));
    }

    @Override
    public void post(Event event) {
        // Listeners run in the order added, with no priorities and no skipping of cancelled
        // events, unlike Forge's bus.
        for (Listener listener : listeners) {
            if (listener.type().isInstance(event)) {
                listener.action().accept(event);
            }
        }
    }

    public boolean isRegistered(Object target) {
        return listeners.stream().anyMatch(listener -> listener.owner() == target);
    }
}
