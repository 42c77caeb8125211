/*
 * Wraps one payload, fixed at construction, for delivery to an event sink.
 */
package app.actions;

public final class StateEvent {
    public final Object payload;

    public StateEvent(Object payload) {
        this.payload = payload;
    }
}
