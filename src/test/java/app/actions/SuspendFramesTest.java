/*
 * Drives three suspending calls by hand. Each gets one caller frame whose completion appends to
 * completed, and each first returns COROUTINE_SUSPENDED until its pending source completes.
 * AnswerProcessor stores a completed operation's answer in a holder. ResumeScope passes on a value
 * or a failure. TypeWalker collects every type reachable from a root and reports a null root as a
 * NullPointerException.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import bitpit.launcher.util.exception.PvException;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class SuspendFramesTest {
    private final List<Object> completed = new ArrayList<>();
    /** The caller's frame: what a call finishes with reaches completed. */
    private final CoroutineFrame caller = new CoroutineFrame(completed::add) {
        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    };

    /**
     * A minimal type graph node. Nullability is fixed at false, and children are reachable only
     * through visitChildren, so the walker has to follow them itself.
     */
    static class Node extends TypeDescriptor {
        List<Node> children = new ArrayList<>();

        Node() {
            super(1);
        }

        @Override
        public boolean isNullable() {
            return false;
        }

        @Override
        public void visitChildren(TypeVisitor visitor) {
            children.forEach(visitor::visit);
        }
    }

    @Test
    public void resumableCallStoresItsAnswer() {
        PendingOperation operation = new PendingOperation();
        SurveyAnswerHolder holder = new SurveyAnswerHolder();
        assertSame(SuspendState.COROUTINE_SUSPENDED, new AnswerProcessor().process(caller, operation, holder));
        operation.complete("yes");
        assertEquals("yes", holder.answer);
        assertEquals(List.of(EmptyResult.INSTANCE), completed);
    }

    @Test
    public void suspendingCallbackPassesOnItsValueOrFailure() {
        ContinuationState state = new ContinuationState();
        assertSame(SuspendState.COROUTINE_SUSPENDED, new ResumeScope(state).resume(null, null, "t", null, caller));
        state.complete("value");
        // Uses a fresh ContinuationState, so the failure goes to a second call rather than to the
        // one already completed.
        new ResumeScope(state = new ContinuationState()).resume(null, null, "t", null, caller);
        PvException failure = new PvException("lost");
        state.complete(failure);
        assertEquals(List.of("value", failure), completed);
    }

    @Test
    public void walkContinuationAnswersWithEveryTypeOnce() {
        Node root = new Node(), child = new Node(), leaf = new Node();
        root.children.addAll(List.of(child, leaf));
        // Child points back to root and both share leaf. Expecting exactly three types therefore
        // shows that cycles and shared nodes are visited once.
        child.children.addAll(List.of(root, leaf));
        List<Runnable> later = new ArrayList<>();
        assertSame(SuspendState.COROUTINE_SUSPENDED, TypeWalker.walk(new TypeWalker(later::add), root, caller));
        // The walk stays suspended until the task handed to the executor runs. Running it here
        // finishes the walk.
        later.get(0).run();
        assertEquals(Set.of(root, child, leaf), completed.get(0));
        TypeWalker.walk(new TypeWalker(Runnable::run), null, caller);
        assertEquals(NullPointerException.class, completed.get(1).getClass());
    }
}
