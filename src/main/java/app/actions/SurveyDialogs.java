package app.actions;

public final class SurveyDialogs {
    private SurveyDialogs() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
