/*
 * Abstract continuation frame: a BaseContinuation with no extra state.
 */
package app.actions;

public abstract class CoroutineFrame extends BaseContinuation {
    public CoroutineFrame(Completion completion) {
        super(completion);
    }
}
