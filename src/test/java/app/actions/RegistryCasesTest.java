/*
 * Checks registration and lookup codes under Robolectric. Dispatcher 21 resolves a key registered
 * at startup, handler 12 fills a module with four definitions, and handlers 13 and 14 remove bound
 * type keys. Survey steps 0 to 10 add question keys, and handlers 4 and 5 build the secondary box
 * background.
 */
package app.actions;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import bitpit.launcher.R;

import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class RegistryCasesTest {
    @Test
    public void dispatcher21FindsWhatTheStartRegistered() {
        // The lookup returns the default SharedPreferences object itself for its class key.
        assertSame(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()),
                new ActionDispatcher(21).apply(new Keyed(ClassKey.of(SharedPreferences.class))));
    }

    @Test
    public void handler12RegistersFourDefinitionsAnd13And14DropBoundTypes() {
        SurveyAnswerState module = new SurveyAnswerState();
        new ActionHandler(12).invoke(module);
        Class<?>[] types = {ModuleComponent.class, ModuleService.class, BoundComponent.class, BoundService.class};
        assertEquals(4, module.definitions.size());
        for (int i = 0; i < 4; i++) {
            // Definitions keep registration order, and each factory creates an instance of exactly
            // its keyed class.
            assertEquals(ClassKey.of(types[i]), module.definitions.get(i).key);
            assertSame(types[i], module.definitions.get(i).factory.create().getClass());
        }
        Object component = ClassKey.of(BoundComponentType.class);
        Object service = ClassKey.of(BoundServiceType.class);
        SurveyState state = module.definitions.get(3);
        // The component key appears twice, so the check below shows that removal takes every
        // match, not just the first.
        state.items = List.of(component, service, component);
        // Handler 13 removes both component entries and leaves the service, and handler 14 then
        // removes the rest.
        new ActionHandler(13).invoke(state);
        assertEquals(List.of(service), state.items);
        new ActionHandler(14).invoke(state);
        assertEquals(List.of(), state.items);
    }

    @Test
    public void steps0To10AddTheirKeysInOrder() {
        // The loop runs eleven steps but the expected list has ten keys, so not every step adds
        // exactly one key.
        SurveyState state = new SurveyState(null, null, null, 1);
        for (int step = 0; step <= 10; step++) {
            new SurveyStepAction(step).apply(state);
        }
        assertEquals(Stream.of(SurveyQuestionA.class, SurveyQuestionB.class, SurveyQuestionC.class, SurveyQuestionD.class,
                SurveyQuestionE.class, SurveyQuestionF.class, SurveyQuestionG.class, SurveyQuestionH.class, SurveyTag.class,
                SurveyQuestionI.class).map(ClassKey::of).toList(), state.questionKeys);
    }

    @Test
    public void handlers4And5ResolveTheSecondaryBoxBackground() {
        ViewHost host = new ViewHost(new View(RuntimeEnvironment.getApplication()));
        for (int id : new int[] {4, 5}) {
            // Both handlers return a spec whose drawable was created from the secondary box
            // background resource.
            BackgroundSpec spec = (BackgroundSpec) new ActionHandler(id).invoke(host);
            assertEquals(R.drawable.box_background_secondary, Shadows.shadowOf(spec.drawable).getCreatedFromResId());
        }
    }
}
