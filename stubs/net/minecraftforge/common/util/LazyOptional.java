// Stand-in for the host (Minecraft 1.15 / Forge): only what the mod uses.
package net.minecraftforge.common.util;

import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T>
{
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<T> supplier;
    private T resolved;
    private boolean valid = true;

    private LazyOptional(Supplier<T> supplier)
    {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier)
    {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty()
    {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast()
    {
        return (LazyOptional<X>) this;
    }

    private T getValue()
    {
        if (!valid || supplier == null)
        {
            return null;
        }
        if (resolved == null)
        {
            resolved = supplier.get();
        }
        return resolved;
    }

    public boolean isPresent()
    {
        return getValue() != null;
    }

    public void ifPresent(Consumer<? super T> consumer)
    {
        T value = getValue();
        if (value != null)
        {
            consumer.accept(value);
        }
    }

    /**
     * Invalidation here only clears the valid flag; Forge's version also runs listeners added
     * through addListener, which this stub lacks.
     */
    public void invalidate()
    {
        valid = false;
    }
}
