/*
 * Holds the book that views start from; the field is final, so the reference never changes.
 */
package app.actions;

public final class BookContext {
    public final Book book;

    public BookContext(Book book) {
        this.book = book;
    }
}
