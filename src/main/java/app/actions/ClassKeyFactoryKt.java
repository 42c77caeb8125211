/*
 * Static classKey function, another route to ClassKey.of with nothing added.
 */
package app.actions;

public final class ClassKeyFactoryKt {
    public static ClassKey classKey(Class<?> type) {
        return ClassKey.of(type);
    }
}
