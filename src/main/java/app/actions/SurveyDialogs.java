/*
 * Static helpers for three jobs: adding events to StateNode objects, appending text to builders,
 * and filling a SurveyScreen's title or message from string resources. Each node helper adds
 * exactly one StateEvent to the node it is given. routeMessage and dispatchAll first run routes on
 * the child returned by node.next(). They then wrap the events held by that child's parent. Each
 * message helper sets one part of the screen from one resource and returns the text of a second
 * resource for the caller to place. None of them shows the screen.
 */
package app.actions;

import android.content.Context;

import java.util.Map;

public final class SurveyDialogs {
    private SurveyDialogs() {
    }

    /**
     * The builder keeps what is appended, so the result is its whole content, not only the two
     * pieces: a builder already holding "a", given "b" and "c", returns "abc".
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static void appendText(SurveyTextBuilder builder, String text) {
        builder.append(text);
    }

    /** Puts the default colours on the piece last appended. */
    public static void buildDefault(SurveySpannableBuilder builder) {
        // addSpan covers from the start of the last appended piece to the end of the text, so this
        // must follow right after the append it should colour.
        builder.addSpan(new SurveySpanEntry(new SurveyColorSpan(SurveyColorSet.DEFAULT)));
    }

    /** Runs the route on a child node and adds an event holding the text and the child's events. */
    public static void routeMessage(StateNode node, String text, StateRoute route) {
        StateHandler child = node.next();
        route.apply(child);
        // The route runs before the event is built, so the events captured include what it added;
        // Map.entry rejects null, so a null text or events value throws here.
        node.addEvent(new StateEvent(Map.entry(text, child.getParent().events)));
    }

    /** Runs each route, then the last, on one child node and adds an event holding its events. */
    public static void dispatchAll(StateNode node, StateRoute[] routes, StateRoute last) {
        StateHandler child = node.next();
        for (StateRoute route : routes) {
            route.apply(child);
        }
        // last runs after every route in the array, on the same child, so its additions come after
        // theirs, and it still runs when the array is empty.
        last.apply(child);
        node.addEvent(new StateEvent(child.getParent().events));
    }

    public static void logMessage(StateNode node, String text) {
        node.addEvent(new StateEvent(text));
    }

    /** Adds an event holding the node itself. */
    public static void showDialog(StateNode node) {
        node.addEvent(new StateEvent(node));
    }

    /** Sets the screen's title from titleRes and returns the text of textRes. */
    public static CharSequence buildMessage(Context context, int titleRes, SurveyScreen screen, int textRes) {
        // The title is set as a side effect and the screen is not shown, so the caller still has
        // to call show() for the title to appear.
        screen.setTitle(context.getText(titleRes));
        return context.getText(textRes);
    }

    /**
     * Delegates unchanged to buildMessage.
     */
    public static CharSequence message(Context context, int titleRes, SurveyScreen screen, int textRes) {
        return buildMessage(context, titleRes, screen, textRes);
    }

    /**
     * Delegates unchanged to buildMessage.
     */
    public static CharSequence buildPermissionMessage(Context context, int titleRes, SurveyScreen screen, int textRes) {
        return buildMessage(context, titleRes, screen, textRes);
    }

    /** Sets the screen's message from messageRes and returns the text of textRes. */
    public static CharSequence messageWithArgs(Context context, int messageRes, SurveyScreen screen, int mask, int textRes) {
        // mask is only passed through; showText does not read it.
        SurveyScreenOps.showText(screen, context.getText(messageRes), mask);
        return context.getText(textRes);
    }

    /**
     * Delegates unchanged to messageWithArgs.
     */
    public static CharSequence buildMessageWithLink(Context context, int messageRes, SurveyScreen screen, int mask, int textRes) {
        return messageWithArgs(context, messageRes, screen, mask, textRes);
    }

    /**
     * Delegates unchanged to messageWithArgs.
     */
    public static CharSequence buildOnboardingMessage(Context context, int messageRes, SurveyScreen screen, int mask, int textRes) {
        return messageWithArgs(context, messageRes, screen, mask, textRes);
    }
}
