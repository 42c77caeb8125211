/*
 * Wraps one key object, set in the constructor and never changed.
 */
package app.actions;

public final class Keyed {
    public final Object key;

    public Keyed(Object key) {
        this.key = key;
    }
}
