/*
 * Wraps an SQLiteStatement so callers run and close it through one object.
 */
package app.actions;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void execute() {
        statement.execute();
    }

    public void close() {
        statement.close();
    }
}
