/*
 * Key lookup over two in-memory maps and a remote backend, with the source chosen per call by a
 * number.
 */
package app.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks a key up in one source: 1 what came by intent, 2 the database, 4 the backend.
 */
public final class DefaultUpdateTask implements UpdatedUpdateTask {
    public final Map<String, Object> intent = new HashMap<>();
    public final Map<String, Object> database = new HashMap<>();
    public final UpdateBackend backend;

    public DefaultUpdateTask(UpdateBackend backend) {
        this.backend = backend;
    }

    /** The value, or COROUTINE_SUSPENDED when the backend answers later to the continuation. */
    public Object lookup(String key, int source, Completion continuation) {
        return switch (source) {
            // Both map lookups return null for a missing key, so callers cannot tell it apart from
            // a stored null.
            case 1 -> intent.get(key);
            case 2 -> database.get(key);
            // Every source other than 1 or 2 reaches the backend; source 3, for example, is also
            // fetched remotely.
            default -> backend.fetch(key).await(continuation);
        };
    }
}
