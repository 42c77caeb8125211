/*
 * equal forwards to areEqual, so both give the same answer; non-null values compare through their
 * own equals, so two distinct Strings with the same text are equal.
 */
package app.actions;

/**
 * Null-safe equality: two nulls are equal, a null and a non-null are not.
 */
public final class StringEquality {
    private StringEquality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
