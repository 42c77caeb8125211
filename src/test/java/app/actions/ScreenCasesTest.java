/*
 * Builds SurveyScreen and DefaultLauncherDialog dialogs on a HomeActivity under Robolectric. It
 * checks what they show by walking the visible view tree into one line of text. check runs an
 * action on a screen, shows it and compares the walk, while pressCloses clicks a dialog button and
 * confirms the dialog closed. The screen field holds the screen checked last, which is the one
 * shown and pressCloses read.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import bitpit.launcher.ui.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenCasesTest {
    private final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    private SurveyScreen screen;

    private void check(String expected, Consumer<SurveyScreen> action, SurveyScreen on) {
        // The screen is stored before the action runs, so shown() and later button presses read
        // this screen.
        screen = on;
        action.accept(on);
        on.show();
        assertEquals(expected, shown());
    }

    private void check(String expected, Consumer<SurveyScreen> action) {
        check(expected, action, new SurveyScreen(home));
    }

    private void launcher(String expected, int code) {
        // Runs the dispatcher code on a DefaultLauncherDialog instead of a plain SurveyScreen.
        check(expected, new ActionDispatcher(code)::apply, new DefaultLauncherDialog(home));
    }

    /** The shown views' texts, "icon" and "loading", "|" between them. */
    private String shown() {
        StringBuilder out = new StringBuilder();
        walk(screen.dialog.getWindow().getDecorView(), out);
        // Every part starts with a separator, so dropping the first character removes the leading
        // one. If nothing is shown, substring throws.
        return out.substring(1);
    }

    private static void walk(View view, StringBuilder out) {
        // isShown also checks ancestors, so a hidden view and its whole subtree add nothing.
        if (!view.isShown()) {
            return;
        }
        // An ImageView counts as icon only when it has a drawable, and a ProgressBar counts as
        // loading.
        if (view instanceof ImageView image && image.getDrawable() != null || view instanceof ProgressBar) {
            out.append(view instanceof ImageView ? "|icon" : "|loading");
        }
        if (view instanceof TextView text && text.length() > 0) {
            // Empty text views are skipped, and text with a left compound drawable gets an icon
            // prefix.
            out.append(text.getCompoundDrawables()[0] != null ? "|icon " : "|").append(text.getText());
        }
        // The pattern match in the condition tests and casts at once, so a view that is not a
        // group ends the loop immediately.
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            walk(group.getChildAt(i), out);
        }
    }

    private void pressCloses(int button) {
        screen.dialog.getButton(button).performClick();
        // Idling the main looper lets work posted by the click finish before the dialog's state is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void titleMessageAndMainButton() {
        // Dispatcher 9 and handler 16 build the same email prompt.
        String email = "Please enter your email|We need your email to send the invite.|Continue";
        check(email, new ActionDispatcher(9)::apply);
        check(email, new ActionHandler(16)::invoke);
        check("Gift redeemed|Your gift has been redeemed. Enjoy Pro!", new ActionDispatcher(16)::apply);
        check("Haptics Playground|No vibrator found", new ActionHandler(0)::invoke);
        check("Accepting the invite failed|This invite can't be accepted on this device.|Learn more", new ActionHandler(15)::invoke);
    }

    @Test
    public void iconMessageAndTwoButtons() {
        check("icon|Restricted settings|Restricted settings block this. Read the article to learn how to allow them.|I read the article|Read the article", new ActionDispatcher(22)::apply);
        // Here the positive button closes the dialog, and for the next dialog the negative button
        // does.
        pressCloses(AlertDialog.BUTTON_POSITIVE);
        check("icon|Could not set as default|The default home app could not be set. Please try again.|Not now|Retry", new ActionHandler(19)::invoke);
        pressCloses(AlertDialog.BUTTON_NEGATIVE);
        check("icon|Usage breaker|How do you like the usage breaker?|No thanks|Count me in", new SurveyStepAction(11)::apply);
        // Step 13 clears the icon it set.
        check("Permission required|Allow usage access so the usage breaker can work.|Grant permission", new SurveyStepAction(13)::apply);
    }

    @Test
    public void loadingShownAndReloaded() {
        screen = new SurveyScreen(home);
        new ActionHandler(17).invoke(screen);
        // Handler 17 shows a loading title with a progress bar.
        assertEquals("Loading…|loading", shown());
        AlertDialog before = screen.dialog;
        // Showing again replaces the dialog and closes the old one. Dispatcher 10, run after
        // loading is cleared, does the same, and the new dialog still shows the loading state.
        screen.show();
        assertFalse(before.isShowing());
        before = screen.dialog;
        screen.loading = false;
        new ActionDispatcher(10).apply(screen);
        assertFalse(before.isShowing());
        assertEquals("Loading…|loading", shown());
    }

    @Test
    public void shortcutPreviewClickCloses() {
        // Clicking the first child of the custom view's first child closes the dialog.
        check("Switch home app|Shortcuts only work while this is your default home app.|Home|Okay", new ActionHandler(18)::invoke);
        ((ViewGroup) ((ViewGroup) screen.dialog.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0).performClick();
        assertFalse(screen.dialog.isShowing());
    }

    @Test
    public void defaultLauncherDialogs() {
        // Codes 26 and 28 and the fallback -1 each give a different layout. An icon prefix marks a
        // text with a left drawable, and each newline lies inside one text view.
        launcher("Select as default|icon Try it as your new home.|icon You can switch back any time.|I am unsure|Switch", 26);
        launcher("Still unsure?|Not sure yet? Try it for today.|icon Try for today\nUse it as your home for today only.|icon Your old home screen is saved.|Not now|Try for today", 28);
        launcher("Unsure?|Not sure yet? We can remind you later.|icon Get a reminder\nWe remind you to set it as default later.|icon Revert back\nYou can switch back any time in the settings.|Not now|Set as default", -1);
    }

    @Test
    public void mainButtonRunsItsCallbackWithTheScreen() {
        ArrayList<Object> given = new ArrayList<>();
        // Pressing the positive button hands the screen to the given callback and closes the
        // dialog.
        check("Go", on -> SurveyScreenOps.addButton(on, "Go", null, false, false, given::add, 62));
        pressCloses(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of(screen), given);
    }

    @Test
    public void feedbackQuestion() {
        // Step 12 returns a SurveyFeedbackQuestion whose title is the feedback prompt.
        assertEquals("Thanks! Any other feedback?", ((SurveyFeedbackQuestion) new SurveyStepAction(12).apply(home)).title.toString());
    }
}
