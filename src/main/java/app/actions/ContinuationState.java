/*
 * One-shot value cell shared by a waiter and a producer; the suspension marker doubles as the
 * not-yet-set state.
 */
package app.actions;

/**
 * A value that arrives later: awaiting it before complete suspends the waiter, and complete
 * resumes it with the value.
 */
public class ContinuationState {
    private Object value = SuspendState.COROUTINE_SUSPENDED;
    private Completion waiter;

    public synchronized Object await(Completion waiter) {
        if (value == SuspendState.COROUTINE_SUSPENDED) {
            // Only the latest waiter is kept, and an earlier one is replaced.
            this.waiter = waiter;
        }
        return value;
    }

    public void complete(Object value) {
        Completion resumed;
        synchronized (this) {
            this.value = value;
            resumed = waiter;
            waiter = null;
        }
        // The waiter is resumed outside the lock, so its code never runs while this cell is
        // locked.
        if (resumed != null) {
            resumed.resumeWith(value);
        }
    }
}
