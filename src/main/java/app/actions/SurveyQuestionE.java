/*
 * Empty interface: it declares no methods or constants.
 */
package app.actions;

public interface SurveyQuestionE {
}
