/*
 * Turns an address into routes in one step: next resolves the host, makes one route per resolved
 * address with the url's port, and marks the selector as used so hasNext turns false. Ordering
 * uses the shared RouteDatabase at the moment next runs.
 */
package app.actions;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.NoSuchElementException;

/** Selects, once, the routes to every address the host resolves to; routes that failed come last. */
public final class RouteSelector {
    private final Address address;
    private final RouteDatabase routeDatabase;
    private boolean selected;

    public RouteSelector(Address address, RouteDatabase routeDatabase, LabelProvider call) {
        this.address = address;
        this.routeDatabase = routeDatabase;
    }

    public boolean hasNext() {
        return !selected;
    }

    public RouteSelection next() throws IOException {
        if (selected) {
            // A second call throws NoSuchElementException, even when the first one failed to
            // resolve, because selected is set before resolving.
            throw new NoSuchElementException();
        }
        selected = true;
        ArrayList<Route> routes = new ArrayList<>();
        // getAllByName throws UnknownHostException, an IOException, when the host does not
        // resolve.
        for (InetAddress inetAddress : InetAddress.getAllByName(address.url.host)) {
            routes.add(new Route(address, new InetSocketAddress(inetAddress, address.url.port)));
        }
        // List.sort is stable and false orders before true, so failed addresses move to the end
        // while each group keeps resolver order; A, B (failed), C becomes A, C, B.
        routes.sort(Comparator.comparing(route -> routeDatabase.failed.contains(route.socketAddress)));
        return new RouteSelection(routes);
    }
}
