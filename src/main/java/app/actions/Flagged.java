/*
 * Mutable boolean holder; the flag starts false and callers can set it.
 */
package app.actions;

public final class Flagged {
    public boolean flagged;
}
