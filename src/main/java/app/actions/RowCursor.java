/*
 * A CursorWrapper that forwards every call to the wrapped cursor unchanged.
 */
package app.actions;

import android.database.Cursor;
import android.database.CursorWrapper;

public final class RowCursor extends CursorWrapper {
    public RowCursor(Cursor cursor) {
        super(cursor);
    }
}
