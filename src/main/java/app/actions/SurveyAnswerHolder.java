/*
 * Keeps one mutable answer, null until something sets it.
 */
package app.actions;

public class SurveyAnswerHolder {
    public Object answer;
}
