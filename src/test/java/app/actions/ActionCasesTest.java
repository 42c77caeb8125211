/*
 * Robolectric tests that run ActionDispatcher and ActionHandler on chosen numeric cases and
 * compare observable effects. These effects are the vibration primitives recorded by the shadow
 * Vibrator, returned values, and callbacks invoked.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.view.View;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionCasesTest {
    private static Object run(int action, Object value) {
        return new ActionDispatcher(action).apply(value);
    }

    private static Object handle(int id, Object value) {
        return new ActionHandler(id).invoke(value);
    }

    @Test
    public void hapticCasesAddTheirStepsInOrder() {
        var app = RuntimeEnvironment.getApplication();
        StringBuilder added = new StringBuilder();
        // Each haptic action fills a fresh StepBuilder, which is then applied to a new View; the
        // shadow Vibrator's segments are read after each.
        for (int action : new int[] {2, 3, 4, 5, 6, 7, 8, 11, 15}) {
            StepBuilder steps = new StepBuilder();
            run(action, steps);
            steps.apply(new View(app));
            added.append(action).append(':');
            // Each segment is written as id/scale/delay. Action 2 expects two segments, 4/0.1/0
            // then 1/0.33/10; actions 3, 4, 6, 7, 8, 11 and 15 expect one.
            shadowOf(app.getSystemService(Vibrator.class)).getPrimitiveSegmentsInPrimitiveEffects()
                    .forEach(e -> added.append(e.id + "/" + e.scale + "/" + e.delay + " "));
        }
        assertEquals("2:4/0.1/0 1/0.33/10 3:7/0.2/0 4:3/0.1/0 5:5/0.1/100 6/0.1/0 6:7/0.3/180 7:1/0.1/10 "
                + "8:3/0.1/100 11:2/0.2/0 15:3/0.1/0 ", added.toString());
    }

    @Test
    public void dispatcherValueCases() {
        // Case 17 gives true for a Ratio of 1.0 and false for 0.99F.
        assertEquals(List.of(true, false), List.of(run(17, new Ratio(1.0)), run(17, new Ratio(0.99F))));
        // Case 18 maps 0.5 to 0.00393625, within 1e-12.
        assertEquals(0.00393625, (Double) run(18, 0.5), 1e-12);
        assertEquals(1073741824, run(24, null));
        assertEquals(true, run(25, null));
        Flagged flagged = new Flagged();
        // Case 23's effect is the flag it sets on its argument.
        run(23, flagged);
        assertEquals(true, flagged.flagged);
    }

    @Test
    public void handlerCases() {
        StringBuilder done = new StringBuilder();
        // The order of the appended words shows that case 19 executes the task, then handler cases
        // 2 and 25 invalidate and stop, each once.
        run(19, (Task) () -> done.append("execute "));
        handle(2, (Invalidatable) () -> done.append("invalidate "));
        handle(25, (Stoppable) () -> done.append("stop"));
        assertEquals("execute invalidate stop", done.toString());
        // Entry i lists the chars that handler case 6 + i accepts. Cases 6 and 7 accept '-', case
        // 8 'T' and 't', cases 9 and 10 ':', and case 11 the digits, here '0' and '9'; no case
        // accepts '/' or 'a'.
        String[] accepted = {"-", "-", "Tt", ":", ":", "0123456789"};
        for (int id = 6; id <= 11; id++) {
            for (char c : "-Tt:09/a".toCharArray()) {
                assertEquals(accepted[id - 6].indexOf(c) >= 0, handle(id, c));
            }
        }
        SurveyAnswerHolder holder = new SurveyAnswerHolder();
        holder.answer = "yes";
        // Case 3 returns the holder's answer field.
        assertEquals("yes", handle(3, holder));
        // Case 99 returns the locale's tag: Locale.US gives en-US.
        assertEquals("en-US", handle(99, Locale.US));
        // Case 1 needs a non-null argument of one specific type: null throws NullPointerException
        // and a String throws ClassCastException.
        assertThrows(NullPointerException.class, () -> handle(1, null));
        assertThrows(ClassCastException.class, () -> handle(1, "x"));
    }
}
