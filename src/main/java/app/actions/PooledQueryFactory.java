/*
 * Hands out a PooledQuery for a statement, reusing a pooled one when a large enough one exists.
 */
package app.actions;

import java.util.Map;

public final class PooledQueryFactory {
    /** A pooled query that can hold argCount arguments, taken from the pool or new. */
    public static PooledQuery acquire(String sql, int argCount) {
        PooledQuery query;
        synchronized (PooledQuery.queryPool) {
            // ceilingEntry picks the smallest pooled capacity at or above argCount; with pooled
            // sizes 2 and 8, asking for 3 takes and removes the size-8 query under the lock.
            Map.Entry<Integer, PooledQuery> pooled = PooledQuery.queryPool.ceilingEntry(argCount);
            query = pooled == null ? new PooledQuery(argCount) : PooledQuery.queryPool.remove(pooled.getKey());
        }
        query.sql = sql;
        query.argCount = argCount;
        return query;
    }
}
