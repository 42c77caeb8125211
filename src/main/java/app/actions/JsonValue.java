/*
 * Wraps one value and renders it as JSON text on demand. Maps become objects whose entries are
 * joined by commas inside braces, strings are quoted and escaped through JsonStrings, and every
 * other value, null included, goes through String.valueOf, so a Boolean gives true or false and a
 * null value gives null. The Map test comes first, so a map is never treated as a scalar.
 */
package app.actions;

import java.util.Map;
import java.util.StringJoiner;

/**
 * A JSON string, number, boolean, null or object (a Map of names to JsonValues); toString is its
 * JSON text.
 */
public final class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        if (value instanceof Map) {
            // Each entry renders as key:value through ActionHandler 23.
            StringJoiner object = new StringJoiner(",", "{", "}");
            for (Object entry : ((Map<?, ?>) value).entrySet()) {
                object.add((String) new ActionHandler(23).invoke(entry));
            }
            return object.toString();
        }
        if (!(value instanceof String)) {
            return String.valueOf(value);
        }
        StringBuilder builder = new StringBuilder();
        JsonStrings.appendString((String) value, builder);
        return builder.toString();
    }
}
