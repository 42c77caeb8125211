/*
 * Static helpers that add literals and optional sections to a TimeFormatBuilder's builder.
 */
package app.actions;

public final class FormatBuilderOps {
    private FormatBuilderOps() {
    }

    public static void appendChar(TimeFormatBuilder format, char c) {
        format.builder.appendLiteral(c);
    }

    /** Runs the part on the builder as a section that is left out where its fields are not there. */
    public static void optional(TimeFormatBuilder format, SurveyAction part) {
        // The part runs between the start and end marks, so everything it appends falls inside the
        // optional section.
        format.builder.optionalStart();
        part.invoke(format);
        format.builder.optionalEnd();
    }
}
