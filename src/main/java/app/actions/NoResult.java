/*
 * The constructor is private, so INSTANCE is the only value and can be compared by identity.
 */
package app.actions;

/**
 * The "done, no value" result.
 */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }
}
