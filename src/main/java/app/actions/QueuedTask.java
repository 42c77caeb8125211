/*
 * A Runnable with no extra methods; it only narrows the type.
 */
package app.actions;

public interface QueuedTask extends Runnable {
}
