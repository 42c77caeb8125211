/*
 * Reads the root scope once, when this class is first loaded, and keeps it.
 */
package app.actions;

public final class LookupScopes {
    /** The registry's root scope. */
    public static final LookupScope DEFAULT = (LookupScope) KoinContextHolder.get().scopeRegistry.rootScope;
}
