/*
 * Holds download entries in a mutable list; getEntries returns the live list, so callers change it
 * directly.
 */
package app.actions;

import java.util.ArrayList;
import java.util.List;

public final class DownloadTaskList implements DownloadTaskListKey {
    private final List<DownloadTaskEntry> entries = new ArrayList<>();

    public List<DownloadTaskEntry> getEntries() {
        return entries;
    }
}
