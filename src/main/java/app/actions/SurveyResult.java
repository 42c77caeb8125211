/*
 * Holds DONE, the shared NoResult.INSTANCE, and cannot itself be instantiated.
 */
package app.actions;

public final class SurveyResult {
    public static final NoResult DONE = NoResult.INSTANCE;

    private SurveyResult() {
    }
}
