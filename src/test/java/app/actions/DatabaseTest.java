/*
 * Checks the database that Lookup returns: which DAO each DaoFactory index builds, that a WAL
 * checkpoint grows the database file, and that a pooled query's arguments are bound in order.
 * database() is shared with DatabaseCasesTest, so both suites reach the same instance through the
 * same lookup.
 */
package app.actions;

import static org.junit.Assert.*;

import bitpit.launcher.savesystem.Database_Impl;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    static Database_Impl database() {
        return (Database_Impl) Lookup.find(ClassKey.of(Database_Impl.class));
    }

    @Test
    public void daoFactoryBuildsEachIndexOnItsDatabase() throws Exception {
        Database_Impl db = database();
        for (int i = -1; i <= 14; i++) {
            Object dao = new DaoFactory(db, i).create();
            // Trace: index 8 builds a WalCheckpointer, and 0 to 12 otherwise build Dao0 to Dao12.
            // Any other index, here -1, 13 and 14, falls back to Dao13.
            assertEquals(i == 8 ? "WalCheckpointer" : "Dao" + (i < 0 || i > 12 ? 13 : i), dao.getClass().getSimpleName());
            // Every product has a public database field that holds the very instance passed in.
            assertSame(db, dao.getClass().getField("database").get(dao));
        }
    }

    @Test
    public void checkpointMovesTheWalIntoTheFile() {
        // The tables made at the start are still in the WAL, not in the file.
        File file = RuntimeEnvironment.getApplication().getDatabasePath("launcher.db");
        // The length before the checkpoint is the baseline, and growth afterwards shows that WAL
        // pages were copied in.
        long before = file.length();
        new WalCheckpointer(database()).checkpoint();
        assertTrue(file.length() > before);
    }

    @Test
    public void theBinderBindsTheQueryArgumentsInOrder() {
        PooledQuery query = PooledQueryFactory.acquire("SELECT ? - ?", 2);
        query.args[0] = 44L;
        query.args[1] = 2L;
        ValueHolder<Object> binder = new ValueHolder<>();
        // The binder nests two IndexedLambda objects around the query. Executing must bind 44 then
        // 2, so that SELECT ? - ? gives 42; the reverse order would give -40.
        binder.value = new IndexedLambda(18, new IndexedLambda(19, query));
        assertEquals(42L, SqlRunner.execute(database(), true, false, new SqlTask(10, query.getSql(), binder)));
    }
}
