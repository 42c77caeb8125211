package app.actions;

/**
 * A JSON string, number, boolean or null; toString is its JSON text.
 */
public final class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        if (!(value instanceof String)) {
            return String.valueOf(value);
        }
        StringBuilder builder = new StringBuilder();
        JsonStrings.appendString((String) value, builder);
        return builder.toString();
    }
}
