/*
 * Checks that ViewTaskLambda first clears the holder's binding. It then calls its TaskSource with
 * the request, key and options it was built with, plus a continuation, and finishes with Unit. If
 * the source suspends, the lambda suspends too and later resumes the caller with Unit, whatever
 * value that continuation receives. If the source answers at once, Unit comes back directly.
 */
package app.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewTaskLambdaTest {
    @Test
    public void clearsTheBindingThenRunsTheTask() {
        List<Object> steps = new ArrayList<>();
        TaskRequest request = new TaskRequest() { };
        TaskOptions options = new TaskOptions() { };
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A one-element array lets the test change the source's answer between the two
        // invocations.
        Object[] answer = {suspended};
        TaskSource source = (r, key, o, continuation) -> {
            steps.addAll(List.of(r, key, o, continuation));
            return answer[0];
        };
        SurveyBindingHolder holder = new SurveyBindingHolder(null, (TaskBinder) () -> steps.add("clear"));
        ViewTaskLambda lambda = new ViewTaskLambda(source, request, "k", options, null);
        View view = new View(RuntimeEnvironment.getApplication());
        Continuation<Unit> caller = new Continuation<>() {
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            public void resumeWith(Object result) {
                steps.add(result);
            }
        };
        assertSame(suspended, lambda.invoke(holder, view, caller));
        assertEquals(List.of("clear", request, "k", options), steps.subList(0, 4));
        ((Continuation<Object>) steps.remove(4)).resumeWith("late");
        assertEquals(List.of("clear", request, "k", options, Unit.INSTANCE), steps);
        answer[0] = "done";
        assertSame(Unit.INSTANCE, lambda.invoke(holder, view, caller));
    }
}
