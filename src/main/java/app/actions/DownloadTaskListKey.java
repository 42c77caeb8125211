package app.actions;

/** The registry key of the download task list. */
public interface DownloadTaskListKey {
}
