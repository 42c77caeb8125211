/*
 * Registry key that wraps a Class and is compared by class identity, so keys for the same class
 * are interchangeable.
 */
package app.actions;

/**
 * A registry key standing for a class.
 */
public final class ClassKey {
    public final Class<?> type;

    private ClassKey(Class<?> type) {
        this.type = type;
    }

    public static ClassKey of(Class<?> type) {
        return new ClassKey(type);
    }

    @Override
    public boolean equals(Object other) {
        // Two keys built separately by ClassKey.of(String.class) are equal, while keys for
        // different classes never are.
        return other instanceof ClassKey && ((ClassKey) other).type == type;
    }

    @Override
    public int hashCode() {
        // Taken from the class, so equal keys always hash alike.
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
