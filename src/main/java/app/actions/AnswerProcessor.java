/*
 * Resumable suspend step: on first entry it parks the operation and holder in a ResumableCall
 * frame and awaits, and on re-entry it reads the stored holder and result back. Either way a
 * failed answer is thrown, and a good one is written into the holder.
 */
package app.actions;

/**
 * Awaits a pending operation and stores its answer in the answer holder.
 */
public final class AnswerProcessor {

    public Object process(CoroutineFrame continuation, PendingOperation operation, SurveyAnswerHolder holder) {
        ResumableCall frame;
        // A ResumableCall whose label has the sign bit set is reused with that bit cleared; any
        // other continuation is wrapped in a new frame.
        if (continuation instanceof ResumableCall && (((ResumableCall) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumableCall) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumableCall(this, continuation);
        }
        Object answer;
        // Label 0 is the first entry: the state is saved and the label set to 1 before awaiting,
        // so a later resume takes the else branch.
        if (frame.label == 0) {
            frame.pendingOperation = operation;
            frame.answerHolder = holder;
            frame.label = 1;
            answer = operation.await(frame);
            // Returning the suspension marker hands control back to the caller; the answer arrives
            // later in the frame's result.
            if (answer == SuspendState.COROUTINE_SUSPENDED) {
                return answer;
            }
        } else {
            holder = frame.answerHolder;
            answer = frame.result;
        }
        ResultChecks.throwIfFailure(answer);
        holder.answer = answer;
        return EmptyResult.INSTANCE;
    }
}
