/*
 * A type descriptor that passes 68 to its base, always reports itself nullable, has no children to
 * visit, and matches only FlagTypeDescriptor instances that the base check also accepts.
 */
package app.actions;

public final class FlagTypeDescriptor extends TypeDescriptor {
    public final boolean flag;

    public FlagTypeDescriptor() {
        super(68);
        this.flag = true;
    }

    @Override
    public final boolean isNullable() {
        return this.flag;
    }

    @Override
    public final void visitChildren(TypeVisitor visitor) {
    }

    @Override
    public final boolean isSameType(TypeDescriptor other) {
        return super.isSameType(other) && (other instanceof FlagTypeDescriptor);
    }
}
