/*
 * Each default calls the other, so an implementer that overrides neither recurses until the stack
 * overflows.
 */
package app.actions;

/**
 * A step that takes a value and gives a result; apply and handle are two names for it, each
 * implementer writes one of them.
 */
public interface StateRoute {
    default Object apply(Object value) {
        return handle(value);
    }

    default Object handle(Object value) {
        return apply(value);
    }
}
