/*
 * Links a handler to a following handler and to its StateParent.
 */
package app.actions;

public interface StateHandler {
    StateHandler next();

    StateParent getParent();
}
