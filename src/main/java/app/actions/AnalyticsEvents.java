/*
 * Single shared instance of an empty holder, reached through the Companion field.
 */
package app.actions;

public final class AnalyticsEvents {
    public static final AnalyticsEvents Companion = new AnalyticsEvents();
}
