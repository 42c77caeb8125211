/*
 * Forwards a coroutine launch unchanged to CoroutineLaunchers.launchDefault and returns the Job it
 * gives.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class ViewAnimations {
    private ViewAnimations() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        // start and mask pass straight through, so this helper adds no defaults of its own.
        return CoroutineLaunchers.launchDefault(scope, context, start, block, mask);
    }
}
