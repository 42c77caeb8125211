/*
 * Checks that opening the settings from the home screen sets a flag in the default preferences on
 * the first opening and logs an Analytics event on every opening.
 */
package app.actions;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import bitpit.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** StartTest sees the settings open from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsOpenerTest {
    @Test
    public void recordsTheFirstOpeningAndLogsEachTime() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(home);
        String key = "bitpit.launcher.key.SETTINGS_OPENED";
        // The flag is absent in a fresh app, so the first call is what sets it.
        assertFalse(preferences.contains(key));
        new SettingsOpener().openSettings(home, new View(home));
        assertTrue(preferences.getBoolean(key, false));
        new SettingsOpener().openSettings(home, new View(home));
        // Both openings log under the Analytics tag, and the second logs hsi_open_settings, so
        // logging continues after the flag is set.
        assertEquals(2, ShadowLog.getLogsForTag("Analytics").size());
        assertEquals("hsi_open_settings", ShadowLog.getLogsForTag("Analytics").get(1).msg);
    }
}
