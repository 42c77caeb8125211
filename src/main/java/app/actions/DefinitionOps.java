/*
 * Static helper that applies an optional follow-up action to an entry's definition.
 */
package app.actions;

public final class DefinitionOps {
    /** Applies the follow-up, if any, to the entry's definition. */
    public static void addAll(DefinitionEntry entry, SurveyAction followUp) {
        if (followUp != null) {
            followUp.invoke(entry.definition);
        }
    }
}
