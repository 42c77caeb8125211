/*
 * Holds the host and port a call connects to, wrapped in a nested Url that ConnectionPool compares
 * field by field.
 */
package app.actions;

/** Where a call connects to. */
public final class Address {
    public final Url url;

    public Address(String host, int port) {
        url = new Url(host, port);
    }

    public static final class Url {
        public final String host;
        public final int port;

        Url(String host, int port) {
            this.host = host;
            this.port = port;
        }
    }
}
