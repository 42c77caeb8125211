/*
 * Pairs the address being called with one resolved socket address, the unit that RouteSelector
 * orders and RouteDatabase tracks.
 */
package app.actions;

import java.net.InetSocketAddress;

public final class Route {
    public final Address address;
    /** The resolved socket address to dial. */
    public final InetSocketAddress socketAddress;

    public Route(Address address, InetSocketAddress socketAddress) {
        this.address = address;
        this.socketAddress = socketAddress;
    }
}
