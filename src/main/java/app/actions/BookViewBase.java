/*
 * Base for views over a book: instance starts as the context's book and is replaced by a private
 * copy before the first change.
 */
package app.actions;

import java.util.ArrayList;

public abstract class BookViewBase {
    public final BookContext context;
    public Object instance;

    public BookViewBase(BookContext context) {
        this.context = context;
        this.instance = context.book;
    }

    /**
     * Copy-on-write: the first change swaps in a copy of the context's book, which stays as it was.
     */
    public final void ensureWritable() {
        Book book = context.book;
        if (instance == book) {
            // The copy gets its own ArrayList of pages, so adding pages leaves the original list
            // alone, while the Page objects themselves are still shared.
            instance = new Book(book.getTitle(), book.getSizeBytes(), book.getTimestamp(), new ArrayList<>(book.getPages()));
        }
    }
}
