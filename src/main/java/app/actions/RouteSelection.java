/*
 * A list of routes and an index into it, starting at 0; hasNext stays true while the index is
 * below the list size.
 */
package app.actions;

import java.util.ArrayList;

public final class RouteSelection {
    public final ArrayList<Route> routes;
    public int nextRouteIndex;

    RouteSelection(ArrayList<Route> routes) {
        this.routes = routes;
    }

    public boolean hasNext() {
        return nextRouteIndex < routes.size();
    }
}
