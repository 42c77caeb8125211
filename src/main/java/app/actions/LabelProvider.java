/*
 * Tracks one call to a host and port: the client whose route database it shares, the target
 * address, and at most one connection at a time. A connection is attached with
 * acquireConnectionNoEvents and let go with releaseSocket, which clears the field and hands back
 * the socket only when that connection accepts no new exchanges, leaving the caller to close it.
 * The canceled flag is volatile, so a cancel made on another thread shows up in the label.
 */
package app.actions;

import java.net.Socket;

/** A call to an address: the connection it holds and the client it runs in. */
public class LabelProvider {
    public final Client client;
    public final Address address;
    public volatile boolean canceled;
    public Connection connection;
    /** The connection being connected for this call, while connect runs. */
    public volatile Connection connectionToCancel;

    public LabelProvider(Client client, Address address) {
        this.client = client;
        this.address = address;
    }

    /** Lets go of the connection; returns its socket to close when the connection is barred from new exchanges. */
    public Socket releaseSocket() {
        // Must follow an acquire: with no connection held, reading noNewStreams throws
        // NullPointerException.
        Connection released = connection;
        connection = null;
        return released.noNewStreams ? released.socket : null;
    }

    public void acquireConnectionNoEvents(Connection connection) {
        this.connection = connection;
    }

    public String getLabelText() {
        // For host h and port 443 this gives "call to h:443", or "canceled call to h:443" once
        // canceled is set.
        return (canceled ? "canceled call to " : "call to ") + address.url.host + ":" + address.url.port;
    }

    public static final class Client {
        public final RouteDatabase routeDatabase = new RouteDatabase();
    }
}
