/*
 * Finds a healthy connection for one call to one address: it reuses the call's current connection,
 * then a pooled one, then a new connection on a route taken from a route selector. findConnection
 * loops until a connection passes the health check or the call is canceled. An unhealthy
 * connection is barred from new exchanges and the search runs again. Routes come first from
 * nextConnection, then from the current RouteSelection, then from a fresh selection drawn from a
 * RouteSelector that is created once. trackFailure feeds the three counters and clears
 * nextConnection, and findConnection resets the counters whenever it moves past the call's
 * connection.
 */
package app.actions;

import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.StreamResetException;

public final class ConnectionFinder {
    public final Address address;
    public final LabelProvider call;
    public int connectionShutdownCount;
    public int failureCount;
    /**
     * The route group being walked; its nextRouteIndex advances each time a route is taken from
     * it.
     */
    public RouteSelection currentRouteGroup;
    /**
     * A route held for the next attempt, set when a new connection loses to a pooled one and
     * cleared by trackFailure or when it is used.
     */
    public Route nextConnection;
    public final ConnectionPool pool;
    public int refusedStreamCount;
    /**
     * Created on first need and then kept, so later searches continue through the same remaining
     * route groups.
     */
    public RouteSelector routeSelector;

    public ConnectionFinder(ConnectionPool connectionPool, Address address, LabelProvider call) {
        this.pool = connectionPool;
        this.address = address;
        this.call = call;
    }

    /**
     * Clears the held route and counts the failure in exactly one counter: a stream reset whose
     * error code maps to HTTP code 8 goes to refusedStreamCount, a shutdown goes to
     * connectionShutdownCount, and anything else goes to failureCount.
     */
    public final void trackFailure(IOException iOException) {
        this.nextConnection = null;
        if ((iOException instanceof StreamResetException) && ((StreamResetException) iOException).errorCode.getHttpCode() == 8) {
            this.refusedStreamCount++;
        } else if (iOException instanceof ConnectionShutdownException) {
            this.connectionShutdownCount++;
        } else {
            this.failureCount++;
        }
    }

    /**
     * Throws IOException on cancel or when all routes are spent, and NoSuchElementException when a
     * selection has no route left.
     */
    public final Connection findConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, boolean doExtensiveChecks) throws IOException {
        while (!this.call.canceled) {
            Connection connection = this.call.connection;
            boolean routesLeft = true;
            found: {
                if (connection != null) {
                    Socket socket;
                    // Under the connection's lock, it releases the connection from the call when
                    // it is flagged noNewStreams or points at another host or port; the release
                    // may hand back a socket to close.
                    synchronized (connection) {
                        if (!connection.noNewStreams) {
                            // the call keeps its connection only while it targets the same port and host
                            if (connection.route.address.url.port == this.address.url.port
                                    && StringEquality.equal(connection.route.address.url.host, this.address.url.host)) {
                                socket = null;
                            } else {
                                socket = this.call.releaseSocket();
                            }
                        } else {
                            socket = this.call.releaseSocket();
                        }
                    }
                    // A call that still holds its connection reuses it, so a released socket at
                    // this point would contradict that, hence the check.
                    if (this.call.connection != null) {
                        if (socket != null) {
                            throw new IllegalStateException("Check failed.");
                        }
                        break found;
                    }
                    // Closed outside the lock, after the call has given the connection up.
                    if (socket != null) {
                        Util.closeQuietly(socket);
                    }
                }
                // The counters restart once the search moves past the call's connection.
                this.refusedStreamCount = 0;
                this.connectionShutdownCount = 0;
                this.failureCount = 0;
                if (this.pool.findConnection(this.address, this.call, null, false)) {
                    connection = this.call.connection;
                } else {
                    Route route = this.nextConnection;
                    ArrayList list;
                    if (route != null) {
                        this.nextConnection = null;
                        list = null;
                    } else {
                        RouteSelection routeSelection = this.currentRouteGroup;
                        if (routeSelection == null || !routeSelection.hasNext()) {
                            RouteSelector routeSelector = this.routeSelector;
                            if (routeSelector == null) {
                                routeSelector = new RouteSelector(this.address, this.call.client.routeDatabase, this.call);
                                this.routeSelector = routeSelector;
                            }
                            RouteSelection selection = routeSelector.next();
                            this.currentRouteGroup = selection;
                            list = selection.routes;
                            // Checked after route selection and before any connect is attempted.
                            if (this.call.canceled) {
                                throw new IOException("Canceled");
                            }
                            // Retries the pool, this time passing the new selection's route list.
                            if (this.pool.findConnection(this.address, this.call, list, false)) {
                                connection = this.call.connection;
                                break found;
                            }
                            if (!selection.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            // Takes the next route and advances the index; for example, index 0
                            // yields routes[0] and leaves the index at 1.
                            route = selection.routes.get(selection.nextRouteIndex++);
                        } else {
                            if (!routeSelection.hasNext()) {
                                throw new NoSuchElementException();
                            }
                            route = routeSelection.routes.get(routeSelection.nextRouteIndex++);
                            list = null;
                        }
                    }
                    Connection newConnection = new Connection(route);
                    // Exposed to the call while connecting so a cancel can reach it; it is cleared
                    // in finally even when connect throws.
                    this.call.connectionToCancel = newConnection;
                    try {
                        newConnection.connect(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, this.call);
                    } finally {
                        this.call.connectionToCancel = null;
                    }
                    // Reached only after connect has returned normally.
                    this.call.client.routeDatabase.connected(route);
                    if (this.pool.findConnection(this.address, this.call, list, true)) {
                        // another call pooled a matching connection meanwhile; drop the new one
                        Connection pooled = this.call.connection;
                        // The unused route is held so the next attempt starts with it instead of
                        // asking the selector.
                        this.nextConnection = route;
                        Util.closeQuietly(newConnection.socket);
                        connection = pooled;
                    } else {
                        // Adding to the pool, scheduling cleanup and binding to the call all
                        // happen under the new connection's lock.
                        synchronized (newConnection) {
                            this.pool.connections.add(newConnection);
                            TaskQueue.schedule(this.pool.cleanupQueue, this.pool.cleanupTask);
                            this.call.acquireConnectionNoEvents(newConnection);
                        }
                        connection = newConnection;
                    }
                }
            }
            if (connection.isHealthy(doExtensiveChecks)) {
                return connection;
            }
            connection.noNewExchanges();
            // Gives up only when no route is held, the current group is exhausted and an existing
            // selector has no further groups; with a null selector, routesLeft stays true and the
            // loop continues.
            if (this.nextConnection == null) {
                RouteSelection routeSelection = this.currentRouteGroup;
                if (routeSelection != null ? !routeSelection.hasNext() : false) {
                    RouteSelector routeSelector = this.routeSelector;
                    if (routeSelector != null) {
                        routesLeft = routeSelector.hasNext();
                    }
                    if (!routesLeft) {
                        throw new IOException("exhausted all routes");
                    }
                }
            }
        }
        // Reached when the call is canceled before or between attempts.
        throw new IOException("Canceled");
    }
}
