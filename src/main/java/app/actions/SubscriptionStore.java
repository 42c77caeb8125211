/*
 * Loads pending topic operations from one preferences entry into an in-memory deque. initialize
 * replaces the deque's contents with the saved list under the instance lock, and the static
 * WeakReference can point at an instance without keeping it alive.
 */
package app.actions;

import android.content.SharedPreferences;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * The queue of pending topic operations, saved in preferences as one comma-separated string.
 */
public final class SubscriptionStore {
    public static WeakReference<SubscriptionStore> instanceRef;

    public final SharedPreferences preferences;
    public final ScheduledThreadPoolExecutor executor;
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public SubscriptionStore(SharedPreferences preferences, ScheduledThreadPoolExecutor executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    /**
     * Reads the saved queue.
     */
    public synchronized void initialize() {
        queue.clear();
        // A missing entry reads as empty, and split then yields one empty string, which the check
        // drops; "a,,b" loads a and b.
        for (String operation : preferences.getString("topic_operation_queue", "").split(",")) {
            if (!operation.isEmpty()) {
                queue.add(operation);
            }
        }
    }
}
