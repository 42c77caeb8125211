/*
 * Drives ConnectionFinder against a real loopback ServerSocket. A connection found for a
 * LabelProvider call is pooled in a ConnectionPool and reused by host and port. A pooled
 * connection whose peer closed is replaced, a canceled call or a refused port fails, and failures
 * are counted by kind. Each test gets a fresh socket, pool and client, and the socket is closed
 * after each test. LabelDelegateAction is checked to take its label from the call it wraps.
 */
package app.actions;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;

import okhttp3.internal.http2.ConnectionShutdownException;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;
import org.junit.After;
import org.junit.Test;

public class ConnectionFinderTest {
    /**
     * Port 0 lets the system pick a free port, and the backlog of 50 lets clients connect before
     * any accept, so most tests never call accept.
     */
    private final ServerSocket server = listen();
    private final ConnectionPool pool = new ConnectionPool();
    private final LabelProvider.Client client = new LabelProvider.Client();

    /**
     * Wraps the checked IOException so that a field initializer can call this.
     */
    private static ServerSocket listen() {
        try {
            return new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private LabelProvider call(int port) {
        return new LabelProvider(client, new Address("127.0.0.1", port));
    }

    private Connection find(LabelProvider call) throws IOException {
        // Each find builds a new finder on the shared pool, so reuse between finds can only come
        // through the pool or the call's own connection.
        return new ConnectionFinder(pool, call.address, call).findConnection(1000, 1000, 1000, false, true);
    }

    @After
    public void close() throws IOException {
        server.close();
    }

    @Test
    public void connectsPoolsAndReusesForTheSameHostAndPort() throws Exception {
        LabelProvider first = call(server.getLocalPort());
        Connection connection = find(first);
        assertEquals(server.getLocalPort(), connection.socket.getPort());
        assertSame(connection, first.connection);
        assertTrue(pool.connections.contains(connection));
        // Finding again for the same call returns the call's connection, and a new call to the
        // same address gets it from the pool, still leaving one pooled connection.
        assertSame(connection, find(first));
        assertSame(connection, find(call(server.getLocalPort())));
        assertEquals(1, pool.connections.size());
    }

    @Test(timeout = 10000)
    public void aPooledConnectionThePeerClosedIsReplaced() throws Exception {
        Connection dead = find(call(server.getLocalPort()));
        // Accepting and closing the server end makes the peer hang up on the pooled connection, so
        // the next find must notice that it is dead.
        server.accept().close();
        LabelProvider call = call(server.getLocalPort());
        Connection fresh = find(call);
        assertNotSame(dead, fresh);
        // The dead connection is marked to take no new streams and its socket is closed, not
        // merely skipped.
        assertTrue(dead.noNewStreams);
        assertTrue(dead.socket.isClosed());
        assertSame(fresh, call.connection);
    }

    @Test(timeout = 10000)
    public void aCanceledCallOrADeadAddressFails() throws Exception {
        LabelProvider canceled = call(server.getLocalPort());
        // A canceled call fails with the message Canceled.
        canceled.canceled = true;
        assertEquals("Canceled", assertThrows(IOException.class, () -> find(canceled)).getMessage());

        // With the server closed the port refuses connections, and the failure leaves no
        // connection to cancel on the call and nothing in the pool.
        server.close();
        LabelProvider call = call(server.getLocalPort());
        assertThrows(ConnectException.class, () -> find(call));
        assertNull(call.connectionToCancel);
        assertTrue(pool.connections.isEmpty());
    }

    @Test
    public void trackFailureCountsEachKindOnce() {
        ConnectionFinder finder = new ConnectionFinder(pool, new Address("127.0.0.1", 1), call(1));
        // Trace: the CANCEL reset counts as one refused stream and the shutdown exception as one
        // connection shutdown. The PROTOCOL_ERROR reset and the plain IOException both count as
        // general failures, giving 1, 1 and 2.
        finder.trackFailure(new StreamResetException(ErrorCode.CANCEL));
        finder.trackFailure(new ConnectionShutdownException());
        finder.trackFailure(new StreamResetException(ErrorCode.PROTOCOL_ERROR));
        finder.trackFailure(new IOException());
        assertEquals(1, finder.refusedStreamCount);
        assertEquals(1, finder.connectionShutdownCount);
        assertEquals(2, finder.failureCount);
    }

    @Test
    public void labelDelegateActionAsksItsCallForTheLabel() {
        StringBuilder asked = new StringBuilder();
        // The override records what the base getLabelText returns. This proves that refreshLabel
        // asks the call, and that the base text is built from host and port.
        new LabelDelegateAction(new LabelProvider(client, new Address("127.0.0.1", 1)) {
            @Override public String getLabelText() {
                return asked.append(super.getLabelText()).toString();
            }
        }).refreshLabel();
        assertEquals("call to 127.0.0.1:1", asked.toString());
    }
}
