/*
 * Adapts a Combiner to java.util.function.BiFunction. apply forwards both arguments to combine,
 * and andThen reuses the j$ backport's default composition.
 */
package app.actions;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class ChainedBiFunction implements BiFunction {
    public final Combiner delegate;

    public ChainedBiFunction(final Combiner delegate) {
        this.delegate = delegate;
    }

    public BiFunction andThen(final Function function) {
        // Composes through the backport helper, so the given function receives the result of
        // apply.
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(final Object o, final Object o2) {
        return this.delegate.combine(o, o2);
    }
}
