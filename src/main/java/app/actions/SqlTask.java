/*
 * Runs one single-value query per invoke and always closes the compiled statement, even when
 * binding or reading throws.
 */
package app.actions;

/**
 * Body 10, the only one built: compiles the SQL, binds it through the holder's binder, runs it and
 * gives the first column of the first row.
 */
public final class SqlTask {
    public final String sql;
    public final ValueHolder binder;

    public SqlTask(int index, String sql, ValueHolder binder) {
        this.sql = sql;
        this.binder = binder;
    }

    public Number invoke(Database database) {
        SqlStatement statement = database.compileStatement(sql);
        try {
            ((SurveyAction) binder.value).invoke(statement);
            // simpleQueryForLong throws SQLiteDoneException when the query gives no rows; the
            // finally block still closes the statement.
            return statement.statement.simpleQueryForLong();
        } finally {
            statement.close();
        }
    }
}
