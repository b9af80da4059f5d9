// Stand-in for Minecraft's CreativeModeTab (not the real class): a titled tab whose items come
// from its display generator, in the order they are accepted.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private final Component title;
    private final Supplier<ItemStack> icon;
    private final DisplayItemsGenerator generator;

    private CreativeModeTab(Builder builder) {
        this.title = builder.title;
        this.icon = builder.icon;
        this.generator = builder.generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public Component title() {
        return title;
    }

    public ItemStack icon() {
        // The supplier runs on every call here, where Minecraft's tab calls it once and keeps the
        // stack.
        return icon.get();
    }

    public List<ItemStack> buildContents() {
        List<ItemStack> contents = new ArrayList<>();
        generator.accept(new ItemDisplayParameters(), item -> {
            if (contents.stream().anyMatch(stack -> stack.getItem() == item)) {
                throw new IllegalStateException(item + " was added to the tab twice");
            }
            contents.add(new ItemStack(item));
        });
        return contents;
    }

    /** What the game tells the generator; the stand-in has nothing to add. */
    public static final class ItemDisplayParameters {
    }

    @FunctionalInterface
    public interface Output {
        void m_246326_(Item item);
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public static final class Builder {
        private Component title;
        private Supplier<ItemStack> icon;
        private DisplayItemsGenerator generator;

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(this);
        }
    }
}
