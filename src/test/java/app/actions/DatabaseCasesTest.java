/*
 * Runs dispatcher and handler codes against the shared Database_Impl. They read Purchase rows into
 * PurchaseEntry lists, report pro status, copy an entry, delete purchases and empty the Oc table.
 * The run helper compiles a statement and binds every argument as a string, yet the reads below
 * return the numeric columns as long and int values.
 */
package app.actions;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseCasesTest {
    private static void run(Database db, String sql, String... args) {
        SqlStatement statement = db.compileStatement(sql);
        statement.statement.bindAllArgsAsStrings(args);
        statement.execute();
    }

    private static List<Object> values(PurchaseEntry e) {
        // Lists the fields in column order so that two entries compare field by field.
        return Arrays.asList(e.token, e.sku, e.time, e.orderId, e.jwt, e.flags);
    }

    @Test
    public void purchasesAreReadSnapshottedAndDeleted() {
        Database db = DatabaseTest.database();
        assertEquals(List.of(), new ActionDispatcher(12).apply(db));
        // With no purchase rows, code 20 reports false, and after the insert it reports true.
        assertEquals(false, new ActionDispatcher(20).apply(new ProStatus(db)));
        // The second row writes a literal NULL for the jwt column, so the eleven placeholders take
        // the eleven strings in order.
        run(db, "INSERT INTO Purchase VALUES (?, ?, ?, ?, ?, ?), (?, ?, ?, ?, NULL, ?)",
                "t1", "pro", "9000000000", "o1", "j1", "3", "t2", "gift", "5", "o2", "0");
        assertEquals(true, new ActionDispatcher(20).apply(new ProStatus(db)));
        List<PurchaseEntry> entries = null;
        // Codes 12 and 13 both return the two entries in insertion order.
        for (int code : new int[] {12, 13}) {
            entries = (List<PurchaseEntry>) new ActionDispatcher(code).apply(db);
            assertEquals(2, entries.size());
            assertEquals(Arrays.asList("t1", "pro", 9000000000L, "o1", "j1", 3), values(entries.get(0)));
            assertEquals(Arrays.asList("t2", "gift", 5L, "o2", null, 0), values(entries.get(1)));
        }
        // Code 1 returns a new entry whose fields all equal the original's.
        PurchaseEntry copy = (PurchaseEntry) new ActionDispatcher(1).apply(entries.get(0));
        assertNotSame(entries.get(0), copy);
        assertEquals(values(entries.get(0)), values(copy));
        // After code 14 runs, code 13 reads an empty list.
        new ActionDispatcher(14).apply(db);
        assertEquals(List.of(), new ActionDispatcher(13).apply(db));
    }

    @Test
    public void handler21EmptiesOc() {
        Database db = DatabaseTest.database();
        run(db, "INSERT INTO Oc VALUES (?), (?)", "1", "2");
        // Handler 21 deletes every Oc row, so the count is zero afterwards.
        new ActionHandler(21).invoke(db);
        RowCursor cursor = db.query("SELECT COUNT(*) FROM Oc");
        cursor.moveToNext();
        assertEquals(0, cursor.getLong(0));
    }
}
