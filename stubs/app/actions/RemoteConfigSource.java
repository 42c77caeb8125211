// Stand-in for the remote-config service: it answers only the values put on it, null for any
// other key.
package app.actions;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigSource {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Boolean getBoolean(String key) {
        return (Boolean) values.get(key);
    }

    public Integer getInt(String key) {
        return (Integer) values.get(key);
    }
}
