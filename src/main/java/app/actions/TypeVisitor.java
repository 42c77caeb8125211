/*
 * Callback that visitChildren calls once for each child type.
 */
package app.actions;

public interface TypeVisitor {
    void visit(TypeDescriptor child);
}
