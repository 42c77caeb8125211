/*
 * Immutable value holding the question's type, its string id, and the title and body text shown
 * for it.
 */
package app.actions;

import bitpit.launcher.usage.survey.SurveyQuestionType;

/** A feedback question; the last two values are never given (null) and not kept. */
public final class SurveyFeedbackQuestion {
    /**
     * SurveyQuestionType has the single constant USAGE_BREAKER_OTHER_FEEDBACK, so this holds that
     * constant or null.
     */
    public final SurveyQuestionType type;
    public final String id;
    public final CharSequence title;
    public final CharSequence text;

    public SurveyFeedbackQuestion(SurveyQuestionType type, String id, CharSequence title,
            CharSequence text, Object extra, Object extra2) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.text = text;
    }
}
