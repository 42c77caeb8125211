/*
 * Appends each event to a plain ArrayList, duplicates included; the list is public and has no
 * locking, so callers on many threads must coordinate.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the events it is given, in order.
 */
public final class StateParent implements StateEventSink {
    public final int index;
    public final List<StateEvent> events = new ArrayList<>();

    public StateParent(int i) {
        this.index = i;
    }

    @Override
    public void addEvent(StateEvent event) {
        events.add(event);
    }
}
