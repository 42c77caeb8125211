package app.actions;

/** The registry key of the update task service. */
public interface UpdatedUpdateTask {
}
