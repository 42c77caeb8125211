/*
 * Copying list helpers: both leave the given collection untouched and return a new ArrayList.
 */
package app.actions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SurveyListOps {
    /** A new list: the collection, then the key. */
    public static List<Object> addKey(Collection<?> keys, Object key) {
        List<Object> list = new ArrayList<>(keys);
        list.add(key);
        return list;
    }

    /** A new list: the collection without the elements equal to the key. */
    public static List<Object> removeOfType(Collection<?> items, Object key) {
        List<Object> list = new ArrayList<>(items);
        // Drops every equal element, not only the first; for example, [a, b, a] with key a gives
        // [b]. A null key throws at once, because key::equals evaluates key when the reference is
        // made.
        list.removeIf(key::equals);
        return list;
    }
}
