/*
 * Minimal database surface: run a query, or compile a reusable statement.
 */
package app.actions;

/**
 * The app's SQLite database as the DAOs use it.
 */
public interface Database {
    RowCursor query(String sql);

    SqlStatement compileStatement(String sql);
}
