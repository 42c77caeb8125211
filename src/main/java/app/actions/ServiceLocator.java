/*
 * Returns the same registry object that KoinContextHolder holds.
 */
package app.actions;

/**
 * The service registry under another name.
 */
public final class ServiceLocator {
    public static KoinInstance get() {
        return KoinContextHolder.get();
    }
}
