/*
 * A unit of work with one no-argument method, run for its side effects.
 */
package app.actions;

public interface Task {
    void execute();
}
