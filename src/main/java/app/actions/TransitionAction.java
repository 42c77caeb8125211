/*
 * Coroutine block launched for intro transitions. The index chosen at construction picks what
 * invoke does, and any index other than 1 does nothing. invoke finishes at once and returns Unit
 * without suspending.
 */
package app.actions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A transition of the intro, run in its scope. 1: the terms fade in.
 */
public final class TransitionAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int index;
    public final IntroScreen screen;

    public TransitionAction(int index, Continuation<?> completion, IntroScreen screen) {
        this.index = index;
        this.screen = screen;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        switch (index) {
            case 1:
                // Starts the terms view's alpha animation toward fully opaque; invoke returns
                // without waiting for it to end.
                screen.terms.animate().alpha(1f);
                break;
        }
        return Unit.INSTANCE;
    }
}
