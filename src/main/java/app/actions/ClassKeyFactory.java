/*
 * Static shortcut that forwards to ClassKey.of and adds no behaviour.
 */
package app.actions;

public final class ClassKeyFactory {
    public static ClassKey of(Class<?> type) {
        return ClassKey.of(type);
    }
}
