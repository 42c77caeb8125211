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

    private void cue(String cue) {
        screen.cues.handle(cue);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void autocorrectRowBindsAndSaves() {
        var preferences = PreferenceManager.getDefaultSharedPreferences(screen);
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
    public void captionAndTermsCues() {
        var caption = screen.caption;
        screen.cues.handle("caption_1_in");
        assertEquals(caption.getHeight() * 0.5f, caption.getTranslationY(), 0f);
        assertEquals(0f, caption.getAlpha(), 0f);
        cue("other");
        assertEquals(0f, caption.getTranslationY(), 0f);
        assertEquals(1f, caption.getAlpha(), 0f);
        cue("caption_1_out");
        assertEquals(0f, caption.getAlpha(), 0f);
        cue("caption_2_in");
        assertEquals(1f, caption.getAlpha(), 0f);
        assertEquals("Your new home screen", caption.getText().toString());
        assertEquals(R.id.guideline_video_bottom_big_phone_2,
                ((ConstraintLayout.LayoutParams) caption.getLayoutParams()).Ll4Psg9CMvS0gqg2vRsaryIC);
        assertEquals(0f, screen.terms.getAlpha(), 0f);
        cue("terms_in");
        assertEquals(1f, screen.terms.getAlpha(), 0f);
    }

    @Test
    public void hapticCuesPlayOnTheSurface() {
        List<String> played = new ArrayList<>();
        screen.surface = new View(screen) {
            @Override
            public boolean performHapticFeedback(int constant, int flags) {
                return played.add(constant + "/" + flags);
            }
        };
        cue("haptics_bump");
        cue("haptics_appear");
        cue("haptics_tick");
        cue("haptics_spin");
        assertEquals(List.of("24/3", "23/3", "4/0"), played);
        assertEquals(3, shadowOf(screen.getSystemService(Vibrator.class)).getPrimitiveSegmentsInPrimitiveEffects().get(0).id);
    }

    @Test
    public void videoEndAdvancesOnlyWithAutoAdvance() {
        screen.end.handle(true);
        assertEquals("bitpit.launcher.ui.HomeActivity", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        IntroScreen stays = Robolectric.buildActivity(IntroScreen.class, new Intent().putExtra("autoAdvance", false)).setup().get();
        stays.end.handle(true);
        assertNull(shadowOf(stays).getNextStartedActivity());
    }
}
