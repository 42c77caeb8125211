/*
 * Runs ReportCoroutine's two report cases and compares the formatted text. The UpdateBackend
 * delivers its answers either at once or later. register declares a fresh DefaultUpdateTask in the
 * root scope under the UpdatedUpdateTask key, so each run reads that task's intent and database
 * maps and the backend's stored values.
 */
package app.actions;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ReportCoroutineTest {
    private final KoinScope registry = (KoinScope) ServiceLocator.get().scopeRegistry.rootScope;
    private final List<Runnable> backendAnswers = new ArrayList<>();
    private UpdateBackend backend;
    private DefaultUpdateTask task;

    private void register(boolean answerLater) {
        // In deferred mode the backend queues each answer in backendAnswers instead of running it,
        // which is what makes the coroutine suspend.
        backend = new UpdateBackend(answerLater ? backendAnswers::add : Runnable::run);
        task = new DefaultUpdateTask(backend);
        registry.declare(ClassKey.of(UpdatedUpdateTask.class), task);
    }

    /** Runs the case, sending the backend's answers when it suspends. */
    private String report(int caseIndex, boolean suspends) {
        List<Object> completed = new ArrayList<>();
        Object returned = new ReportCoroutine(new ReportSource() { }, null, caseIndex)
                .invoke(new TaskScope() { }, (Completion) completed::add);
        // The coroutine must suspend exactly when answers are deferred.
        assertEquals(suspends, returned == SuspendState.COROUTINE_SUSPENDED);
        // Answers run in the order queued, and any answer queued while running is also run before
        // the loop ends.
        while (!backendAnswers.isEmpty()) {
            backendAnswers.remove(0).run();
        }
        // A suspended run hands its report to the completion, and otherwise the coroutine returns
        // the report directly.
        return (suspends ? completed.get(0) : returned).toString();
    }

    @Test
    public void downloadTasksAtOnceOrResumed() {
        DownloadTaskList tasks = new DownloadTaskList();
        tasks.getEntries().addAll(List.of(new DownloadTaskEntry("a", "Maps"), new DownloadTaskEntry("b", "Books")));
        registry.declare(ClassKey.of(DownloadTaskListKey.class), tasks);
        for (boolean later : new boolean[] {false, true}) {
            register(later);
            task.intent.put("a", 1);
            task.database.put("a", 2);
            backend.store("a", 3);
            backend.store("b", 6);
            // Case 0 prints one block per download task in list order, showing null where a source
            // has no value for that id.
            assertEquals("Maps (a): [Intent: 1], [Database: 2], [Backend: 3]\n\n"
                    + "Books (b): [Intent: null], [Database: null], [Backend: 6]\n\n", report(0, later));
        }
    }

    @Test
    public void reportKeysAtOnceOrResumed() {
        for (boolean later : new boolean[] {false, true}) {
            register(later);
            StringBuilder expected = new StringBuilder();
            for (String key : ReportKeys.asMap().keySet()) {
                // Each key's local value is its length, so the expected text can be built in the
                // same key order that ReportKeys.asMap gives.
                task.database.put(key, List.of(key.length()));
                backend.store(key, List.of("on server"));
                expected.append(key).append(": [Local: [").append(key.length()).append("]], [Backend: [on server]]\n\n");
            }
            assertEquals(expected.toString(), report(1, later));
        }
    }
}
