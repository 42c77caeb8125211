package app.actions;

import android.content.Context;

public final class SurveyDialogs {
    private SurveyDialogs() {
    }

    /** Sets the screen's title from titleRes and returns the text of textRes. */
    public static CharSequence buildMessage(Context context, int titleRes, SurveyScreen screen, int textRes) {
        screen.setTitle(context.getText(titleRes));
        return context.getText(textRes);
    }

    public static CharSequence message(Context context, int titleRes, SurveyScreen screen, int textRes) {
        return buildMessage(context, titleRes, screen, textRes);
    }

    public static CharSequence buildPermissionMessage(Context context, int titleRes, SurveyScreen screen, int textRes) {
        return buildMessage(context, titleRes, screen, textRes);
    }

    /** Sets the screen's message from messageRes and returns the text of textRes. */
    public static CharSequence messageWithArgs(Context context, int messageRes, SurveyScreen screen, int mask, int textRes) {
        SurveyScreenOps.showText(screen, context.getText(messageRes), mask);
        return context.getText(textRes);
    }

    public static CharSequence buildMessageWithLink(Context context, int messageRes, SurveyScreen screen, int mask, int textRes) {
        return messageWithArgs(context, messageRes, screen, mask, textRes);
    }

    public static CharSequence buildOnboardingMessage(Context context, int messageRes, SurveyScreen screen, int mask, int textRes) {
        return messageWithArgs(context, messageRes, screen, mask, textRes);
    }
}
