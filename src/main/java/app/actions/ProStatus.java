/*
 * Answers whether Pro is owned from the stored purchases, and never reports it as expired.
 */
package app.actions;

import java.util.List;

/** The Pro state, read off the purchases stored in the Purchase table. */
public final class ProStatus {
    public final Database database;

    public ProStatus(Database database) {
        this.database = database;
    }

    public boolean isPurchased() {
        // Owned as soon as the list that ActionDispatcher 12 gives for the database has any
        // element.
        return !((List<?>) new ActionDispatcher(12).apply(database)).isEmpty();
    }

    /** A stored purchase carries no end date, so it does not expire. */
    public boolean isExpired() {
        return false;
    }
}
