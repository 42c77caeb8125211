// Stands for the update backend server: it keeps what was stored on it and answers a fetch with
// the value stored under the key, sent on its executor.
package app.actions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class UpdateBackend {
    private final Map<String, Object> stored = new ConcurrentHashMap<>();
    private final Executor executor;

    public UpdateBackend(Executor executor) {
        this.executor = executor;
    }

    public void store(String key, Object value) {
        stored.put(key, value);
    }

    public ContinuationState fetch(String key) {
        ContinuationState answer = new ContinuationState();
        executor.execute(() -> answer.complete(stored.get(key)));
        return answer;
    }
}
