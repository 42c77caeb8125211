/*
 * Record of one registry definition. The key, qualifier, factory and kind are fixed at
 * construction. questionKeys and items start as empty lists and are replaced whole.
 */
package app.actions;

import java.util.List;

/**
 * A definition in a module: its key, qualifier, factory and kind, the further keys it answers to
 * and its items.
 */
public final class SurveyState {
    public final Object key;
    public final Object qualifier;
    public final DefinitionFactory factory;
    public final int kind;
    /**
     * List.of() is immutable, so assign a new list, for example from SurveyListOps.addKey, instead
     * of adding to this one.
     */
    public List<Object> questionKeys = List.of();
    public List<Object> items = List.of();

    public SurveyState(Object key, Object qualifier, DefinitionFactory factory, int kind) {
        this.key = key;
        this.qualifier = qualifier;
        this.factory = factory;
        this.kind = kind;
    }
}
