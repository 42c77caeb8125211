/*
 * Holds a SQL string and an argument array sized once at construction. The shared pool is a
 * TreeMap keyed by capacity, so an acquirer can take the smallest query that still fits, and
 * argCount tells how many leading slots belong to the current statement.
 */
package app.actions;

import android.database.DatabaseUtils;

import java.util.TreeMap;

/**
 * A query and its arguments; the pool keeps queries by how many arguments they can hold.
 */
public final class PooledQuery {
    public static final TreeMap<Integer, PooledQuery> queryPool = new TreeMap<>();

    public final Object[] args;
    String sql;
    int argCount;

    PooledQuery(int capacity) {
        this.args = new Object[capacity];
    }

    public String getSql() {
        return sql;
    }

    /** Binds the arguments to the statement, the first at index 1. */
    public void bindTo(SqlStatement statement) {
        // Only the first argCount slots are bound; with argCount 2, args[0] goes to index 1 and
        // args[1] to index 2.
        for (int i = 0; i < argCount; i++) {
            DatabaseUtils.bindObjectToProgram(statement.statement, i + 1, args[i]);
        }
    }
}
