/*
 * Function object handed to the text-building helpers, such as SurveyTextOps.applyToSpans. Each
 * call marks the piece last appended.
 */
package app.actions;

/**
 * Adds a link span carrying this action's index to a SurveySpannableBuilder.
 */
public final class SurveySpanAction implements ObjectFunction {
    public final int index;

    public SurveySpanAction(int i) {
        this.index = i;
    }

    @Override
    public Object apply(Object builder) {
        ((SurveySpannableBuilder) builder).addSpan(new SurveySpanEntry(new SurveyLinkSpan(index)));
        return ReportKeys.DONE;
    }
}
