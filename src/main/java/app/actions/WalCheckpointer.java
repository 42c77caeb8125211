package app.actions;

import java.util.TreeMap;

/**
 * Runs a full WAL checkpoint on the database.
 */
public final class WalCheckpointer {
    /**
     * Declaration order fixes each constant's ordinal; reordering changes ordinal() and compareTo
     * results.
     */
    public static final CheckpointCompanion Companion = new CheckpointCompanion();

    public final Database database;

    public WalCheckpointer(Database database) {
        this.database = database;
    }

    /**
     * Runs the full checkpoint through SqlRunner; the integer it returns is unboxed and then
     * discarded.
     */
    public final void checkpoint() {
        // Reading the pool loads the query class before a query is acquired
        TreeMap queryPool = PooledQuery.queryPool;
        PooledQuery query = PooledQueryFactory.acquire("PRAGMA wal_checkpoint(full)", 0);
        String sql = query.getSql();
        // The first argument picks the body the shared lambda class runs
        IndexedLambda bindStep = new IndexedLambda(19, query);
        ValueHolder holder = new ValueHolder();
        // The holder wraps the bind step in a second lambda body, which SqlTask receives.
        holder.value = new IndexedLambda(18, bindStep);
        SqlTask task = new SqlTask(10, sql, holder);
        ((Number) SqlRunner.execute(this.database, true, false, task)).intValue();
    }
}
