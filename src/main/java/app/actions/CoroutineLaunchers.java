/*
 * Static wrapper around the kotlinx launch builder that takes the default arguments as a bit mask
 * and the start mode as an int.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    /** kotlinx launch; mask bit 0 leaves the context empty, start is a CoroutineStart ordinal. */
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // For example, mask 1 and start 0 launch in the scope's own context with
        // CoroutineStart.DEFAULT, the first constant, and a start outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[start], block);
    }
}
