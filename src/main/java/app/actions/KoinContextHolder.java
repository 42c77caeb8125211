/*
 * Holds the one process-wide registry, made when this class loads, and returns that same object on
 * every call.
 */
package app.actions;

public final class KoinContextHolder {
    private static final KoinInstance INSTANCE = new KoinInstance();

    public static KoinInstance get() {
        return INSTANCE;
    }
}
