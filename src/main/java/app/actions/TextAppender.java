/*
 * Appends each part through StringBuilder.append(Object), so a null part adds the text "null".
 */
package app.actions;

public final class TextAppender {
    private TextAppender() {
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }
}
