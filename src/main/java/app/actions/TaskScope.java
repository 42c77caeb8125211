package app.actions;

/** The scope a report runs in. */
public interface TaskScope {
}
