/*
 * A Future that can also tell listeners, on an executor they choose, when it finishes.
 */
package app.actions;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableTask extends Future {
    /**
     * Runs the listener on the executor once the task is done, at once if it already is.
     */
    void addListener(Runnable listener, Executor executor);
}
