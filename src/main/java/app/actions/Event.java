/*
 * Immutable holder for one boolean, fixed at construction.
 */
package app.actions;

public final class Event {
    public final boolean value;

    public Event(boolean value) {
        this.value = value;
    }
}
