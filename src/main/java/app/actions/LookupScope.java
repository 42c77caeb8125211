/*
 * Declares the lookup that scopes answer by key, qualifier and parameters.
 */
package app.actions;

/**
 * A registry scope: what is registered under a key.
 */
public interface LookupScope {
    Object get(Object key, Object qualifier, Object parameters);
}
