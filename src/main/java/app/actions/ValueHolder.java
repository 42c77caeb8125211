/*
 * Mutable serializable box for a single value; toString gives String.valueOf of the value, so
 * "null" when unset.
 */
package app.actions;

import java.io.Serializable;

public final class ValueHolder<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
