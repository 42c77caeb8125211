package app.actions;

/** How a task source runs a request. */
public interface TaskOptions {
}
