/*
 * Prints the view tree depth-first, one line per view. Each line is indented two spaces per level,
 * and a TextView's text appears in quotes.
 */
package bitpit.launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bitpit.launcher.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: launches the home screen under Robolectric and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenRun {
    @Test
    public void start() {
        // setup() takes the activity through create, start, resume and visible, so the window's
        // views exist before printing.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        print(home.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
