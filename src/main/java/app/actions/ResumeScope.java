/*
 * Drives one suspending step by hand as a coroutine state machine. The first call stores the
 * context, view and tag in a frame, marks it with state 1 and awaits the state; if that suspends,
 * the marker goes back to the caller. A later call with the same frame takes its stored result
 * instead, and either way a Throwable result is thrown.
 */
package app.actions;

import android.content.Context;
import android.view.View;

/**
 * Awaits its state; the result is its value, and a failure (a PvException) is thrown.
 */
public final class ResumeScope {
    public final ContinuationState state;

    public ResumeScope(ContinuationState state) {
        this.state = state;
    }

    public Object resume(Context context, View view, String tag, Object value, BaseContinuation continuation) {
        SuspendingCallback frame;
        // A frame with the top bit set was made earlier by this method and is being resumed; the
        // bit is cleared before reuse, otherwise a new frame wraps the caller's continuation.
        if (continuation instanceof SuspendingCallback && (((SuspendingCallback) continuation).stateBits & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCallback) continuation;
            frame.stateBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCallback(this, continuation);
        }
        Object result;
        if (frame.stateBits == 0) {
            frame.owner = state;
            frame.context = context;
            frame.view = view;
            frame.tag = tag;
            frame.stateBits = 1;
            result = state.await(frame);
            // On suspension stateBits stays 1, so when the frame is resumed this method takes the
            // else branch and reads frame.result.
            if (result == SuspendState.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            result = frame.result;
        }
        ResultChecks.throwIfFailure(result);
        return result;
    }
}
