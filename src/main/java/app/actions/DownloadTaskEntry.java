/*
 * Download task entry that carries an id and a title through TaskEntryBase.
 */
package app.actions;

public final class DownloadTaskEntry extends TaskEntryBase {
    public DownloadTaskEntry(String id, String title) {
        super(id, title);
    }
}
