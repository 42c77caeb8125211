/*
 * Immutable pair of a PurchaseScreenConfig and a ConfigValue, both fixed at construction.
 */
package app.actions;

public final class FieldPair {
    public final PurchaseScreenConfig first;
    public final ConfigValue second;

    public FieldPair(PurchaseScreenConfig first, ConfigValue second) {
        super();
        this.first = first;
        this.second = second;
    }
}
