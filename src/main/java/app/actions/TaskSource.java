/*
 * Single suspend-style entry point: the key and options accompany the request, and the
 * continuation receives any deferred result.
 */
package app.actions;

import kotlin.coroutines.Continuation;

/** Runs a task; returns its result, or COROUTINE_SUSPENDED when it resumes the continuation later. */
public interface TaskSource {
    Object run(TaskRequest request, String key, TaskOptions options, Continuation<Object> continuation);
}
