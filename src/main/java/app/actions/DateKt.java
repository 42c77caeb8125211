/*
 * Static string comparison helper that delegates to StringEquality.areEqual.
 */
package app.actions;

public final class DateKt {
    private DateKt() {
    }

    public static boolean isEqual(String first, String second) {
        return StringEquality.areEqual(first, second);
    }
}
