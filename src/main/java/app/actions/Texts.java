/*
 * The builder keeps what is appended, so reusing it makes later results include earlier ones.
 */
package app.actions;

public final class Texts {
    private Texts() {
    }

    /** Appends the text and the closing char, and returns the whole. */
    public static String wrap(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
