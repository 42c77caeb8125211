package app.actions;

/** What a task source is asked to run. */
public interface TaskRequest {
}
