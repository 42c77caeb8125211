/*
 * Maps keys to instances in a ConcurrentHashMap, so declaring and looking up may happen on many
 * threads at once. Declaring a key again replaces the earlier instance; looking up a key that was
 * never declared throws IllegalStateException naming the key, and a null key or instance fails in
 * the map with NullPointerException.
 */
package app.actions;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Instances registered under their keys. The qualifier and parameters are not used.
 */
public final class KoinScope implements LookupScope {
    private final ConcurrentHashMap<Object, Object> instances = new ConcurrentHashMap<>();

    public void declare(Object key, Object instance) {
        instances.put(key, instance);
    }

    public Object get(Object key, Object qualifier, Object parameters) {
        Object instance = instances.get(key);
        if (instance == null) {
            throw new IllegalStateException("No definition found for " + key);
        }
        return instance;
    }
}
