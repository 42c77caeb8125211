/*
 * Builds a new anonymous TypeDescriptor for its index on every get; none of these descriptors has
 * children to visit.
 */
package app.actions;

/**
 * Gives the descriptor of a JSON kind: 13 primitive, 14 null, 15 literal, 16 object, 17 array;
 * only null is nullable.
 */
public final class DescriptorProvider {
    public final int index;

    public DescriptorProvider(int i) {
        this.index = i;
    }

    public TypeDescriptor get() {
        return new TypeDescriptor(index) {
            @Override
            public boolean isNullable() {
                // The descriptor is built from index, and nullability is a test of its kind
                // against 14.
                return kind == 14;
            }

            @Override
            public void visitChildren(TypeVisitor visitor) {
            }
        };
    }
}
