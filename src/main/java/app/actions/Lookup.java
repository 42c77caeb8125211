/*
 * Fetches an instance from the registry's root scope by key, with no qualifier or parameters.
 */
package app.actions;

public final class Lookup {
    /** What the root scope holds under the key. */
    public static Object find(Object key) {
        return LookupScopes.DEFAULT.get(key, null, null);
    }
}
