/*
 * Gathers three unrelated static helpers: writing one boolean preference, folding a string into a
 * running hash, and registering a definition in a module.
 */
package app.actions;

import android.content.SharedPreferences;

public final class PreferenceWriter {
    private PreferenceWriter() {
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static int combine(String text, int hash, int multiplier) {
        // With hash 0, text "a" (hash 97) and multiplier 31 this gives 3007; int overflow wraps
        // silently.
        return (hash + text.hashCode()) * multiplier;
    }

    /** Registers the definition in the module and gives it back. */
    public static SurveyState create(SurveyState definition, SurveyAnswerState module) {
        module.definitions.add(definition);
        return definition;
    }
}
