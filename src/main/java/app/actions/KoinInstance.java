/*
 * The root scope is made along with the registry and lasts as long as it does; it is a KoinScope
 * kept under the type Object.
 */
package app.actions;

/**
 * The service registry: its root scope holds what the app's start registers.
 */
public final class KoinInstance {
    public final ScopeRegistry scopeRegistry = new ScopeRegistry();

    public static final class ScopeRegistry {
        public final Object rootScope = new KoinScope();
    }
}
