/*
 * Abstract frame that subclasses fill in through invokeSuspend; resumeWith drives it and passes
 * any final outcome up the chain of completions.
 */
package app.actions;

/**
 * The frame of a suspend call: a resume runs invokeSuspend with the value, and a finished result
 * (or the failure it threw) goes to the completion.
 */
public abstract class BaseContinuation implements Completion {
    public final Completion completion;

    public BaseContinuation(Completion completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        // A thrown failure is caught and passed on as the outcome, since a Completion reads a
        // Throwable result as a failure.
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable failure) {
            outcome = failure;
        }
        // A step that suspended passes nothing on; whatever resumes it later passes on the
        // outcome.
        if (outcome != SuspendState.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
