package app.actions;

public final class SurveyAnswerStates {
    public static final SurveyAnswerState DEFAULT = new SurveyAnswerState();
}
