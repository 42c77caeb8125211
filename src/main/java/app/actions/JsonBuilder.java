/*
 * Collects descriptors under names in a LinkedHashMap, which keeps first-insertion order; a
 * repeated name replaces the descriptor but keeps its first place.
 */
package app.actions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps named elements in the order given.
 */
public final class JsonBuilder {
    public final Map<String, DeferredDescriptor> elements = new LinkedHashMap<>();

    public void invoke(String name, DeferredDescriptor descriptor) {
        elements.put(name, descriptor);
    }
}
