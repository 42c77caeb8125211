/*
 * A continuation that stores the resumed result, sets the sign bit of stateBits, and calls
 * scope.resume again with four nulls and itself.
 */
package app.actions;

import android.content.Context;
import android.view.View;

import bitpit.launcher.util.exception.PvException;

public final class SuspendingCallback extends BaseContinuation {

    public ContinuationState owner;
    public PvException error;
    public final ResumeScope scope;
    public Context context;
    public View view;
    public String tag;
    public Object result;
    public int stateBits;

    public SuspendingCallback(ResumeScope resumeScope, BaseContinuation continuation) {
        super(continuation);
        this.scope = resumeScope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits unchanged.
        this.stateBits |= Integer.MIN_VALUE;
        return scope.resume(null, null, null, null, this);
    }
}
