/*
 * Pairs a module's answer state with one definition; DefinitionOps applies follow-ups to the
 * definition.
 */
package app.actions;

public final class DefinitionEntry {
    public final SurveyAnswerState module;
    public final SurveyState definition;

    public DefinitionEntry(SurveyAnswerState module, SurveyState definition) {
        this.module = module;
        this.definition = definition;
    }
}
