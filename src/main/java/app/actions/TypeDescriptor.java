/*
 * Subclasses supply nullability and the traversal of children. kind is the only field that
 * isSameType compares.
 */
package app.actions;

/**
 * A type in a graph of types: a kind, nullability and children.
 */
public abstract class TypeDescriptor {
    public final int kind;

    public TypeDescriptor(int kind) {
        this.kind = kind;
    }

    public abstract boolean isNullable();

    public abstract void visitChildren(TypeVisitor visitor);

    public boolean isSameType(TypeDescriptor other) {
        // Types of the same kind match even when nullability or children differ, and null never
        // matches.
        return other != null && other.kind == kind;
    }
}
