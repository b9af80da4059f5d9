// Stand-in for Forge's LazyOptional (not the real class): a handler made on first use, gone for
// good once invalidated.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public final class LazyOptional<T> {
    private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);

    private final Supplier<? extends T> supplier;
    private T value;
    private boolean valid = true;

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    public Optional<T> resolve() {
        if (valid && supplier != null && value == null) {
            // A null from the supplier is kept as empty and asked for again next time in this
            // stub; Forge throws IllegalStateException.
            value = supplier.get();
        }
        return valid ? Optional.ofNullable(value) : Optional.empty();
    }

    public boolean isPresent() {
        return resolve().isPresent();
    }

    public void ifPresent(Consumer<? super T> consumer) {
        resolve().ifPresent(consumer);
    }

    public void invalidate() {
        valid = false;
        value = null;
    }
}
