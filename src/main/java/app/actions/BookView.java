/*
 * Wraps the Book held in the inherited instance field: reads are forwarded unchanged, while both
 * page-adding methods call ensureWritable before they delegate.
 */
package app.actions;

import j$.util.DesugarCollections;

import java.util.List;

public final class BookView extends BookViewBase {
    
    public BookView(BookContext context) {
        super(context);
    }

    public long getSizeBytes() {
        return ((Book) instance).getSizeBytes();
    }

    public String getTitle() {
        return ((Book) instance).getTitle();
    }

    public Page getPage(int index) {
        return ((Book) instance).getPage(index);
    }

    public void addPage(Page page) {
        ensureWritable();
        ((Book) instance).addPage(page);
    }

    public List<Page> getPages() {
        // Hands callers a read-only list view, so new pages must go through addPage and its
        // writability check.
        return DesugarCollections.unmodifiableList(((Book) instance).getPages());
    }

    public long getTimestamp() {
        return ((Book) instance).getTimestamp();
    }

    /**
     * Only the node's page is stored; the node wrapper itself is dropped.
     */
    public void addPageNode(PageNode p) {
        ensureWritable();
        ((Book) instance).addPage(p.getPage());
    }
}
