/*
 * Declares three routing calls: one text with one route, an array of routes with a final route,
 * and a log line.
 */
package app.actions;

public interface StateRouter {
    void route(String text, StateRoute route);

    void dispatchAll(StateRoute[] routes, StateRoute last);

    void log(String text);
}
