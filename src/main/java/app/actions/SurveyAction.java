/*
 * Declares one call that takes and returns any object.
 */
package app.actions;

public interface SurveyAction {
    Object invoke(Object value);
}
