/*
 * Each default calls the other, so an implementer that overrides neither recurses until the stack
 * overflows.
 */
package app.actions;

/**
 * A two-argument callback; bind and invoke are two names for it, each implementer writes one.
 */
public interface ResumableCallback {
    default Object bind(Object first, Object second) {
        return invoke(first, second);
    }

    default Object invoke(Object first, Object second) {
        return bind(first, second);
    }
}
