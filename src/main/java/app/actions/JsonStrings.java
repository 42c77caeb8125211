/*
 * Writes Java strings as quoted JSON string literals into a builder the caller owns, so many
 * values can share one builder.
 */
package app.actions;

public final class JsonStrings {
    private JsonStrings() {
    }

    /** Appends the text as a quoted JSON string. */
    public static void appendString(String text, StringBuilder builder) {
        builder.append('"');
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                builder.append('\\').append(c);
            } else if (c < 0x20) {
                // Control characters below 0x20 become a Unicode escape with four lowercase hex
                // digits, so a tab (code 9) is written as 0009 after the escape prefix; every
                // other character, non-ASCII included, passes through unchanged.
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        builder.append('"');
    }
}
