/*
 * Helpers that drive a SurveyTextBuilder through ObjectFunction callbacks. The builder is passed
 * in as the argument, and what the functions return is ignored.
 */
package app.actions;

public final class SurveyTextOps {
    private SurveyTextOps() {
    }

    public static void append(SurveyTextBuilder builder, char c) {
        builder.append(String.valueOf(c));
    }

    public static void appendSection(SurveyTextBuilder builder, ObjectFunction section) {
        section.apply(builder);
    }

    public static void appendWith(SurveyTextBuilder builder, String text, ObjectFunction then) {
        builder.append(text);
        // then runs after the append, so a span it adds with addSpan covers exactly this text.
        then.apply(builder);
    }

    public static void applyToSpans(SurveySpannableBuilder builder, ObjectFunction[] each, ObjectFunction last) {
        for (ObjectFunction function : each) {
            function.apply(builder);
        }
        // last always runs, after every function in each, even when each is empty.
        last.apply(builder);
    }
}
