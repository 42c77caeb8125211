/*
 * Tasks run in submission order on one daemon thread named TaskQueue, so two tasks in the same
 * queue never overlap.
 */
package app.actions;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs its tasks one after another on a background thread. */
public final class TaskQueue {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "TaskQueue");
        // A daemon thread does not keep the JVM alive when queued tasks remain.
        thread.setDaemon(true);
        return thread;
    });

    public static void schedule(TaskQueue queue, QueuedTask task) {
        // Returns at once; the task runs later on the queue's thread.
        queue.executor.execute(task);
    }
}
