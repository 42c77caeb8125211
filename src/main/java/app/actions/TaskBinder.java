/*
 * Single-method interface whose clearBinding takes and returns nothing.
 */
package app.actions;

/** A view binding that a task can clear before it runs. */
public interface TaskBinder {
    void clearBinding();
}
