/*
 * Opens or creates the database file and its two tables in the constructor. It then serves raw
 * queries and compiled statements, wrapped in the app's cursor and statement types.
 */
package bitpit.launcher.savesystem;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.actions.Database;
import app.actions.RowCursor;
import app.actions.SqlStatement;

/**
 * The app's SQLite database, in WAL mode: the purchases and the Oc table.
 */
public final class Database_Impl implements Database {
    private final SQLiteDatabase db;

    public Database_Impl(Context context) {
        // MODE_ENABLE_WRITE_AHEAD_LOGGING turns on write-ahead logging when the file is opened.
        db = context.openOrCreateDatabase("launcher.db", Context.MODE_ENABLE_WRITE_AHEAD_LOGGING, null);
        // IF NOT EXISTS lets this run on every open without error. A table that already exists
        // keeps its old columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS Purchase(purchase_token TEXT PRIMARY KEY NOT NULL, sku TEXT NOT NULL,"
                + " purchase_time INTEGER NOT NULL, order_id TEXT NOT NULL, jwt TEXT, flags INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS Oc(id INTEGER PRIMARY KEY)");
    }

    @Override
    public RowCursor query(String sql) {
        // No bind arguments are given, so the SQL string runs exactly as passed.
        return new RowCursor(db.rawQuery(sql, null));
    }

    @Override
    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(db.compileStatement(sql));
    }
}
