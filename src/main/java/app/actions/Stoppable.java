/*
 * Lets an object be told to stop through a single call.
 */
package app.actions;

public interface Stoppable {
    void stop();
}
