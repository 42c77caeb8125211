/*
 * Runs IntroScreen and SettingsActivity under Robolectric, and the idle helper moves the main
 * looper's clock forward. It checks the autocorrect settings row, the intro's timed cues and that
 * stopping halts those cues. The cues are captions, the terms fading in, haptics and the final
 * start of HomeActivity. A fresh IntroScreen is built in the field for each test, so its timers
 * start at setup.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bitpit.launcher.R;
import bitpit.launcher.settings.SettingsActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroAndSettingsTest {
    private final IntroScreen screen = Robolectric.buildActivity(IntroScreen.class).setup().get();

    private static void idle(long millis) {
        // Advances the main looper's clock by the given time, running every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void autocorrectRowBindsAndSaves() {
        var preferences = PreferenceManager.getDefaultSharedPreferences(screen);
        // The value is stored as true, yet the switch starts unchecked and toggling it saves
        // false. The row therefore shows and writes the opposite of the stored value.
        preferences.edit().putBoolean(AutocorrectToggleTask.KEY, true).commit();
        var settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(IconDrawable.class, ((ImageView) settings.findViewById(R.id.icon_image_view)).getDrawable().getClass());
        assertEquals("Autocorrect", ((TextView) settings.findViewById(R.id.header_text_view)).getText().toString());
        Switch toggle = settings.findViewById(R.id.compound_button);
        assertEquals(false, toggle.isChecked());
        toggle.toggle();
        assertEquals(false, preferences.getBoolean(AutocorrectToggleTask.KEY, true));
    }

    @Test
    public void theVideoPlaysEveryCueThenGoesHome() {
        var caption = screen.caption;
        List<String> played = new ArrayList<>();
        // Replacing the surface before any cue fires records each haptic call as constant/flags.
        screen.surface = new View(screen) {
            @Override
            public boolean performHapticFeedback(int constant, int flags) {
                return played.add(constant + "/" + flags);
            }
        };
        // After 2.9 s the first caption is fully shown. At 7.4 s in total the second caption
        // shows, now placed under another guideline.
        idle(2900);
        assertEquals(1f, caption.getAlpha(), 0f);
        assertEquals("Welcome", caption.getText().toString());
        idle(4500);
        assertEquals(1f, caption.getAlpha(), 0f);
        assertEquals("Your new home screen", caption.getText().toString());
        assertEquals(R.id.guideline_video_bottom_big_phone_2,
                ((ConstraintLayout.LayoutParams) caption.getLayoutParams()).topToBottom);
        // The terms stay hidden until the cues end, and after 30 more seconds they are fully
        // shown.
        assertEquals(0f, screen.terms.getAlpha(), 0f);
        idle(30000);
        assertEquals(1f, screen.terms.getAlpha(), 0f);
        // Haptics run in this order: 23 and 24 with flags 3, then 4 with flags 0. The vibrator
        // also received a primitive effect whose first segment has id 3.
        assertEquals(List.of("23/3", "24/3", "4/0"), played);
        assertEquals(3, shadowOf(screen.getSystemService(Vibrator.class)).getPrimitiveSegmentsInPrimitiveEffects().get(0).id);
        assertEquals("bitpit.launcher.ui.HomeActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // With the autoAdvance extra set to false, the intro plays on but starts no activity.
        IntroScreen stays = Robolectric.buildActivity(IntroScreen.class, new Intent().putExtra("autoAdvance", false)).setup().get();
        idle(30000);
        assertNull(shadowOf(stays).getNextStartedActivity());
    }

    @Test
    public void stopEndsTheCuesAndTheirAnimations() {
        // Starts a caption cue and a transition, then handler 25 stops them. Thirty seconds later
        // nothing has faded in, the caption keeps its first text and no activity has started.
        screen.cues.handle("caption_1_in");
        new TransitionAction(1, null, screen).invoke(screen.scope, null);
        new ActionHandler(25).invoke(screen);
        idle(30000);
        assertEquals(0f, screen.caption.getAlpha(), 0f);
        assertEquals(0f, screen.terms.getAlpha(), 0f);
        assertEquals("Welcome", screen.caption.getText().toString());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
