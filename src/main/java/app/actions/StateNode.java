/*
 * A state node that handles events itself or forwards them to its parent, chosen by index, and
 * delegates routing, dialog display, bulk dispatch and logging to static SurveyDialogs helpers.
 */
package app.actions;

public final class StateNode implements StateHandler, StateEventSink, StateRouter {
    public final int index;
    public final StateParent parent;

    public StateNode(StateParent parent, int index) {
        this.index = index;
        this.parent = parent;
    }

    /**
     * Adds straight to the parent; addEvent reaches this method for index 0.
     */
    public void enqueue(StateEvent event) {
        this.parent.addEvent(event);
    }

    @Override
    public final void route(String message, StateRoute stateRoute) {
        SurveyDialogs.routeMessage(this, message, stateRoute);
    }

    @Override
    public final void addEvent(StateEvent event) {
        // Both branches end in parent.addEvent, because enqueue does the same thing; index 0
        // simply goes through enqueue.
        switch (this.index) {
            case 0:
                enqueue(event);
                return;
            default:
                this.parent.addEvent(event);
                return;
        }
    }

    public void enqueueDefault() {
        enqueue(new StateEvent(new SurveyLinkSpan(2)));
    }

    /**
     * Both index branches build an empty-payload event, which then goes through addEvent.
     */
    public final void enqueueNew() {
        StateEvent event;
        switch (this.index) {
            case 0:
                event = new StateEvent(new EmptyPayload());
                break;
            default:
                event = new StateEvent(new EmptyPayload());
                break;
        }
        addEvent(event);
    }

    public final void dispatchSelf() {
        SurveyDialogs.showDialog(this);
    }

    @Override
    public final StateHandler next() {
        // Returns a fresh node over a new StateParent(1), keeping index 0 as 0 and mapping every
        // other index to 1.
        switch (this.index) {
            case 0:
                return new StateNode(new StateParent(1), 0);
            default:
                return new StateNode(new StateParent(1), 1);
        }
    }

    @Override
    public final StateParent getParent() {
        // Returns the same parent for every index.
        switch (this.index) {
            case 0:
                return this.parent;
            default:
                return this.parent;
        }
    }

    @Override
    public final void dispatchAll(StateRoute[] routes, StateRoute stateRoute) {
        SurveyDialogs.dispatchAll(this, routes, stateRoute);
    }

    @Override
    public final void log(String message) {
        SurveyDialogs.logMessage(this, message);
    }
}
