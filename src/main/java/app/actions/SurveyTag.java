/*
 * Empty marker interface; its class serves as a question key in SurveyStepAction step 9.
 */
package app.actions;

public interface SurveyTag {
}
