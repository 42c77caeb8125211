/*
 * Pool of shared connections matched by host and port. findConnection walks the queue and gives
 * the first open match to the call, and cleanupTask removes and closes the connections flagged
 * noNewStreams. Both lock each connection while checking it, the same lock that noNewExchanges
 * takes to set the flag.
 */
package app.actions;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/** Connections shared by calls to the same host and port. */
public final class ConnectionPool {
    /**
     * A concurrent queue, so it can be iterated while other threads add or remove connections.
     */
    public final ConcurrentLinkedQueue<Connection> connections = new ConcurrentLinkedQueue<>();
    public final TaskQueue cleanupQueue = new TaskQueue();
    /** Drops and closes the connections barred from new exchanges. */
    public final QueuedTask cleanupTask = () -> {
        for (Connection connection : connections) {
            synchronized (connection) {
                // remove returns false when another cleanup run got there first, so each socket is
                // closed only once.
                if (connection.noNewStreams && connections.remove(connection)) {
                    Util.closeQuietly(connection.socket);
                }
            }
        }
    };

    /** Hands the call a pooled connection for the address's host and port; any of them may be shared. */
    public boolean findConnection(Address address, LabelProvider call, List<Route> routes, boolean requireMultiplexed) {
        for (Connection connection : connections) {
            synchronized (connection) {
                Address.Url url = connection.route.address.url;
                // The flag is read under the same lock that sets it, so a connection barred during
                // the scan is skipped.
                if (!connection.noNewStreams && url.port == address.url.port && url.host.equals(address.url.host)) {
                    call.acquireConnectionNoEvents(connection);
                    return true;
                }
            }
        }
        return false;
    }
}
