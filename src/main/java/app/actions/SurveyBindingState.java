/*
 * Lets a holder hand out the binding its view uses.
 */
package app.actions;

public interface SurveyBindingState {
    Object getBinding();
}
