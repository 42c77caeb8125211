/*
 * Carries the one intro setting, fixed when the object is built, that decides whether the intro
 * moves on by itself.
 */
package app.actions;

public final class IntroSettings {
    /** Whether the intro goes on to the home screen by itself when its video ends. */
    public final boolean autoAdvance;

    public IntroSettings(boolean autoAdvance) {
        this.autoAdvance = autoAdvance;
    }
}
