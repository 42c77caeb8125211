/*
 * Survey action that switches on its index to decide how its captured object is used.
 */
package app.actions;

/**
 * The binder steps of a pooled query, given the statement: 19 binds the query's arguments to it,
 * 18 runs the binder it wraps.
 */
public final class IndexedLambda implements SurveyAction {
    public final int index;
    public final Object captured;

    public IndexedLambda(int index, Object captured) {
        this.index = index;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object statement) {
        switch (index) {
            case 18:
                // Case 18 forwards the same statement to the wrapped lambda; every other index,
                // not only 19, casts captured to PooledQuery and binds to the statement.
                return ((IndexedLambda) captured).invoke(statement);
            default:
                ((PooledQuery) captured).bindTo((SqlStatement) statement);
                return NoResult.INSTANCE;
        }
    }
}
