/*
 * Holds a suspended call's state and resumes it by handing itself back to the answer processor.
 */
package app.actions;

public final class ResumableCall extends CoroutineFrame {
    public PendingOperation pendingOperation;
    public int label;
    public Object result;
    public final AnswerProcessor processor;
    public SurveyAnswerHolder answerHolder;

    public ResumableCall(AnswerProcessor answerProcessor, CoroutineFrame completion) {
        super(completion);
        this.processor = answerProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit and keeps the rest, so label 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return this.processor.process(this, null, null);
    }
}
