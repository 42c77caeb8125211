/*
 * Tests that a StateNode passes what it raises to its StateParent as StateEvents, read back in
 * order from parent.events. The events checked are an enqueued empty payload, a logged text, the
 * node itself, a routed key with its route's events, and the combined events of a batch of routes.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class StateNodeTest {
    /**
     * Builds a route that logs one text onto the node it is handed and returns null. The cast
     * assumes that node is a StateRouter.
     */
    private static StateRoute logs(String text) {
        return new StateRoute() {
            @Override
            public Object apply(Object node) {
                ((StateRouter) node).log(text);
                return null;
            }
        };
    }

    private static List<Object> payloads(Object events) {
        List<Object> out = new ArrayList<>();
        for (Object event : (List<?>) events) {
            out.add(((StateEvent) event).payload);
        }
        return out;
    }

    @Test
    public void eventsOfEveryIndexReachTheParent() {
        StateParent parent = new StateParent(0);
        // Node index 0 enqueues here, and a second node with index 1 logs and dispatches. Because
        // both share one parent, the three events land in a single list in call order.
        new StateNode(parent, 0).enqueueNew();
        StateNode node = new StateNode(parent, 1);
        node.log("hi");
        node.dispatchSelf();
        assertTrue(parent.events.get(0).payload instanceof EmptyPayload);
        assertEquals("hi", parent.events.get(1).payload);
        assertSame(node, parent.events.get(2).payload);
    }

    @Test
    public void routeAndDispatchAllAddTheChildEvents() {
        StateParent parent = new StateParent(0);
        StateNode node = new StateNode(parent, 2);
        node.route("go", logs("a"));
        node.dispatchAll(new StateRoute[] {logs("b"), logs("c")}, logs("d"));
        // The routed event's payload pairs the key with the events its route produced. Its value
        // is unwrapped the same way as the batch's payload below it.
        Map.Entry<?, ?> routed = (Map.Entry<?, ?>) parent.events.get(0).payload;
        assertEquals("go", routed.getKey());
        assertEquals(List.of("a"), payloads(routed.getValue()));
        assertEquals(List.of("b", "c", "d"), payloads(parent.events.get(1).payload));
    }
}
