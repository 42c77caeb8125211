/*
 * walk follows the continuation-passing suspend convention. The first call starts the traversal on
 * the executor and returns COROUTINE_SUSPENDED. The call made on resumption rethrows the failure
 * or returns the visited set. Between the two calls, state lives in a WalkContinuation frame
 * holding label, visited and result.
 */
package app.actions;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Walks a graph of types on its executor; the walk's result is the set of types visited, or the
 * failure that the visit threw.
 */
public final class TypeWalker {
    public final Executor executor;

    public TypeWalker(Executor executor) {
        this.executor = executor;
    }

    public static Object walk(TypeWalker walker, Object root, BaseContinuation continuation) {
        WalkContinuation frame;
        // A frame whose label has the sign bit set is being resumed: the bit is cleared and the
        // frame reused, so label 1 | MIN_VALUE becomes 1. Otherwise a new frame wraps the caller's
        // continuation.
        if (continuation instanceof WalkContinuation && (((WalkContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (WalkContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new WalkContinuation(walker, continuation);
        }
        if (frame.label == 0) {
            // Identity set: types are tracked by reference, so separate but equal objects are each
            // visited, and a cycle still ends.
            Set<TypeDescriptor> visited = Collections.newSetFromMap(new IdentityHashMap<>());
            frame.visited = visited;
            frame.label = 1;
            WalkContinuation resumed = frame;
            // The traversal runs on the executor, not on the caller's thread. resumeWith is called
            // exactly once, with EmptyResult on success or with the Throwable caught.
            walker.executor.execute(() -> {
                Object result = EmptyResult.INSTANCE;
                try {
                    visit((TypeDescriptor) root, visited);
                } catch (Throwable failure) {
                    result = failure;
                }
                resumed.resumeWith(result);
            });
            return SuspendState.COROUTINE_SUSPENDED;
        }
        // Label 1 path: the stored result is checked first, so a failed walk throws here instead
        // of returning the set.
        Set visited = frame.visited;
        ResultChecks.throwIfFailure(frame.result);
        return visited;
    }

    private static void visit(TypeDescriptor type, Set<TypeDescriptor> visited) {
        // add returns false for a type already seen, which stops revisits and ends cycles.
        // Recursion depth grows with the longest path through the graph.
        if (visited.add(type)) {
            type.visitChildren(child -> visit(child, visited));
        }
    }
}
