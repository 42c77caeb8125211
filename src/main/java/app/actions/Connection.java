/*
 * One socket to a route's address. connect opens it with the given timeouts and records a failed
 * address in the client's route database; isHealthy probes the socket; noNewExchanges marks the
 * connection so ConnectionPool's cleanup task removes it.
 */
package app.actions;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** A socket connection along one route. */
public final class Connection {
    public final Route route;
    /** Set once the connection must carry no new exchanges; guarded by this. */
    public boolean noNewStreams;
    public Socket socket;

    public Connection(Route route) {
        this.route = route;
    }

    /** Opens the socket; a failed connect is remembered in the call's route database. */
    public void connect(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled,
            LabelProvider call) throws IOException {
        // The field keeps the new socket even when connecting fails, although that socket is
        // closed in the catch.
        socket = new Socket();
        try {
            // The read timeout is set before connecting, so it already applies to the first read
            // after the connection opens.
            socket.setSoTimeout(readTimeout);
            socket.connect(route.socketAddress, connectTimeout);
        } catch (IOException e) {
            Util.closeQuietly(socket);
            // The address is recorded before rethrowing, so the caller still gets the original
            // exception.
            call.client.routeDatabase.failed.add(route.socketAddress);
            throw e;
        }
    }

    /** Extensive checks also read for a moment: a peer that closed, or sent unasked data, is unhealthy. */
    public boolean isHealthy(boolean doExtensiveChecks) throws IOException {
        if (socket.isClosed() || socket.isInputShutdown() || socket.isOutputShutdown()) {
            return false;
        }
        if (!doExtensiveChecks) {
            return true;
        }
        // The current timeout is saved so that the finally block can restore it whatever the probe
        // returns.
        int readTimeout = socket.getSoTimeout();
        try {
            // With a 1 ms timeout the probe read either times out at once, which means an open and
            // quiet peer, or returns straight away.
            socket.setSoTimeout(1);
            socket.getInputStream().read();
            return false;
        } catch (SocketTimeoutException e) {
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            socket.setSoTimeout(readTimeout);
        }
    }

    public synchronized void noNewExchanges() {
        noNewStreams = true;
    }
}
