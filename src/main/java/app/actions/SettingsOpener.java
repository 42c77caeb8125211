/*
 * Opens the settings screen: it resolves SharedPreferences from the Koin root scope, sets a stored
 * opened-flag, logs an analytics event, then starts SettingsActivity through ActivityLauncher.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import bitpit.launcher.settings.SettingsActivity;

public final class SettingsOpener implements KoinAware {

  /**
   * Remembers that the settings have been opened, logs the event
   * and launches the [SettingsActivity].
   */
  public final void openSettings(Context context, View view) {
    SharedPreferences preferences = (SharedPreferences) ((KoinScope) KoinContextHolder.get().scopeRegistry.rootScope)
        .get(ClassKey.of(SharedPreferences.class), null, null);
    String key = "bitpit.launcher.key.SETTINGS_OPENED";
    // Writes only while the flag is still false, so later openings leave the stored value as it
    // is.
    if (!preferences.getBoolean(key, false)) {
      PreferenceWriter.putBoolean(preferences, key, true);
    }
    AnalyticsLogger.logEvent(AnalyticsEvents.Companion, "hsi_open_settings");
    ActivityLauncher.launch(new Intent(context, SettingsActivity.class), context, view);
  }

  @Override
  public final KoinInstance getKoin() {
    // Returns the same global context whose root scope supplies the preferences above.
    return KoinContextHolder.get();
  }
}
