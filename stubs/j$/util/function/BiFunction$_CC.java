// Stand-in for Android's desugar runtime class of this name: the default andThen of
// java.util.function.BiFunction, as a static helper.
package j$.util.function;

import java.util.Objects;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class BiFunction$_CC {
    private BiFunction$_CC() {
    }

    public static <T, U, R, V> BiFunction<T, U, V> $default$andThen(BiFunction<T, U, R> first, Function<? super R, ? extends V> after) {
        Objects.requireNonNull(after);
        return (t, u) -> after.apply(first.apply(t, u));
    }
}
