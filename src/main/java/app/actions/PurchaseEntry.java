/*
 * Holds one stored purchase as final fields: token, sku, a time, order id, an optional jwt and an
 * int of flags; nothing changes after construction.
 */
package app.actions;

/**
 * One row of the Purchase table; jwt is null when the purchase has none.
 */
public final class PurchaseEntry {
    public final String token;
    public final String sku;
    public final long time;
    public final String orderId;
    public final String jwt;
    public final int flags;

    public PurchaseEntry(String token, String sku, long time, String orderId, String jwt, int flags) {
        this.token = token;
        this.sku = sku;
        this.time = time;
        this.orderId = orderId;
        this.jwt = jwt;
        this.flags = flags;
    }

    /** An independent copy of this entry's values. */
    public PurchaseEntry snapshot() {
        // All fields are primitives or Strings, so the copy shares the same strings and differs
        // from this entry only in identity.
        return new PurchaseEntry(token, sku, time, orderId, jwt, flags);
    }
}
