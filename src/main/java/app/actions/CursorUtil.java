/*
 * Static helper that finds a column's position by its name on a RowCursor.
 */
package app.actions;

public final class CursorUtil {
    /** The index of the named column; throws when the cursor has none. */
    public static int columnIndex(RowCursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }
}
