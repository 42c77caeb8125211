/*
 * Mutable holder for a single untyped entry that starts as null.
 */
package app.actions;

public final class ConfigEntryRef {
    public Object entry;
}
