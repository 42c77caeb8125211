package app.actions;

import java.util.List;

/** The Pro state, read off the purchases stored in the Purchase table. */
public final class ProStatus {
    public final List<?> purchases;

    public ProStatus(List<?> purchases) {
        this.purchases = purchases;
    }

    public boolean isPurchased() {
        return !purchases.isEmpty();
    }

    /** A stored purchase carries no end date, so it does not expire. */
    public boolean isExpired() {
        return false;
    }
}
