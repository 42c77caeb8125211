/*
 * Keeps a concurrent set of failed socket addresses; a successful connect over a route removes its
 * address, so it no longer sorts last.
 */
package app.actions;

import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** Remembers the socket addresses whose last connect failed. */
public final class RouteDatabase {
    final Set<InetSocketAddress> failed = ConcurrentHashMap.newKeySet();

    public void connected(Route route) {
        failed.remove(route.socketAddress);
    }
}
