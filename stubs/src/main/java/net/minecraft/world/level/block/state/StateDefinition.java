// Stand-in for Minecraft's StateDefinition (not the real class): every state of an owner, one per
// combination of its properties' values.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.world.level.block.state.properties.Property;

public final class StateDefinition<O, S> {
    private final Map<Map<Property<?>, Comparable<?>>, S> states;

    private StateDefinition(Map<Map<Property<?>, Comparable<?>>, S> states) {
        this.states = states;
    }

    public S m_61090_() {
        return states.values().iterator().next();
    }

    public S state(Map<Property<?>, Comparable<?>> values) {
        return states.get(values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        /**
         * Adding a property twice is accepted in this stub, whose combinations then repeat and
         * merge; Minecraft throws for a duplicate property name.
         */
        public Builder<O, S> m_61104_(Property<?>... added) {
            properties.addAll(List.of(added));
            return this;
        }

        public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
            List<Map<Property<?>, Comparable<?>>> combinations = List.of(Map.of());
            for (Property<?> property : properties) {
                List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
                for (Map<Property<?>, Comparable<?>> combination : combinations) {
                    for (Comparable<?> value : property.values()) {
                        Map<Property<?>, Comparable<?>> with = new HashMap<>(combination);
                        with.put(property, value);
                        next.add(Map.copyOf(with));
                    }
                }
                combinations = next;
            }
            Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();
            for (Map<Property<?>, Comparable<?>> combination : combinations) {
                states.put(combination, factory.apply(owner, combination));
            }
            return new StateDefinition<>(states);
        }
    }
}
