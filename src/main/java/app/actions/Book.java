/*
 * Mutable book model with a title, a size in bytes, a timestamp and a page list. The list is
 * stored as passed in, so getPages and addPage both act on the caller's list.
 */
package app.actions;

import java.util.List;

public final class Book {
    private final String title;
    private final long sizeBytes;
    private final long timestamp;
    private final List<Page> pages;

    public Book(String title, long sizeBytes, long timestamp, List<Page> pages) {
        this.title = title;
        this.sizeBytes = sizeBytes;
        this.timestamp = timestamp;
        this.pages = pages;
    }

    public String getTitle() {
        return title;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public List<Page> getPages() {
        return pages;
    }

    /**
     * Throws IndexOutOfBoundsException for any index outside 0 to size minus one.
     */
    public Page getPage(int index) {
        return pages.get(index);
    }

    /**
     * Needs a modifiable list; BookViewBase.ensureWritable supplies an ArrayList copy for this.
     */
    public void addPage(Page page) {
        pages.add(page);
    }
}
