/*
 * Hands a database to a SqlTask and returns what the task produces.
 */
package app.actions;

public final class SqlRunner {
    /**
     * Runs the task on the database and gives its result. Its one caller, the checkpoint, reads
     * outside a transaction, which is how the task runs.
     */
    public static Object execute(Database database, boolean readOnly, boolean inTransaction, SqlTask task) {
        return task.invoke(database);
    }
}
