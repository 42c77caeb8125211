/*
 * Receives events one at a time through addEvent.
 */
package app.actions;

public interface StateEventSink {
    void addEvent(StateEvent event);
}
