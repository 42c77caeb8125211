/*
 * A continuation for TypeWalker.walk: on resume it stores the result, sets the sign bit of label,
 * and calls walk again with its owner, null and itself.
 */
package app.actions;

import java.util.Set;

public final class WalkContinuation extends BaseContinuation {
    public final TypeWalker owner;
    public Object result;
    public Set visited;
    public int label;

    public WalkContinuation(TypeWalker typeWalker, BaseContinuation continuation) {
        super(continuation);
        this.owner = typeWalker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TypeWalker.walk(this.owner, null, this);
    }
}
