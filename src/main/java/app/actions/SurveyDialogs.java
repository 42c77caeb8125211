package app.actions;

public final class SurveyDialogs {
    private SurveyDialogs() {
    }
}
