package app.actions;

public final class ClassKeyFactoryKt {
    public static ClassKey classKey(Class<?> c) { return ClassKey.of(c); }
}
