/*
 * Closes the socket and discards any IOException the close throws.
 */
package app.actions;

import java.io.IOException;
import java.net.Socket;

public final class Util {
    public static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
