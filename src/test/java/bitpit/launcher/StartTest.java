/*
 * Starts HomeActivity under Robolectric and checks its layout, a Home title and a button. It
 * checks that the root scope of the global Koin context supplies the shared services. It also
 * checks that only the first start launches IntroScreen, that the activity is single-task, and
 * that the button opens SettingsActivity.
 */
package bitpit.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ClassKey;
import app.actions.DefaultUpdateTask;
import app.actions.DownloadTaskList;
import app.actions.DownloadTaskListKey;
import app.actions.IntroScreen;
import app.actions.KoinContextHolder;
import app.actions.KoinScope;
import app.actions.UpdatedUpdateTask;

import bitpit.launcher.savesystem.Database_Impl;
import bitpit.launcher.settings.SettingsActivity;
import bitpit.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void homeShowsAndTheRegistryHoldsTheServices() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The content view's first child is the layout root. The title is its child 0 and the
        // button is child 1.
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Home", ((TextView) root.getChildAt(0)).getText().toString());

        KoinScope scope = (KoinScope) KoinContextHolder.get().scopeRegistry.rootScope;
        assertTrue(home.getApplication() instanceof LauncherApplication);
        assertTrue(scope.get(ClassKey.of(SharedPreferences.class), null, null) instanceof SharedPreferences);
        assertTrue(scope.get(ClassKey.of(Database_Impl.class), null, null) instanceof Database_Impl);
        // A key may resolve to another class. UpdatedUpdateTask gives a DefaultUpdateTask, and
        // DownloadTaskListKey gives a DownloadTaskList.
        assertTrue(scope.get(ClassKey.of(UpdatedUpdateTask.class), null, null) instanceof DefaultUpdateTask);
        assertTrue(scope.get(ClassKey.of(DownloadTaskListKey.class), null, null) instanceof DownloadTaskList);

        assertEquals(IntroScreen.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // A second HomeActivity in the same test starts nothing, so the intro is launched only on
        // the first start.
        assertNull(Shadows.shadowOf(Robolectric.buildActivity(HomeActivity.class).setup().get()).getNextStartedActivity());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.getPackageManager().getActivityInfo(home.getComponentName(), 0).launchMode);

        ((Button) root.getChildAt(1)).performClick();
        // getNextStartedActivity removes the intent it returns. The IntroScreen intent was already
        // taken above, so this one comes from the click.
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
