@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.actions

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda taking a binding holder and a view: clears the binding, then runs the task.
class ViewTaskLambda(
    private val dataSource: TaskSource,
    private val request: TaskRequest,
    private val key: String,
    private val options: TaskOptions,
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<SurveyBindingHolder, View, Continuation<Unit>, Any?> {

    private var scope: SurveyBindingHolder? = null

    /**
     * A fresh instance per call keeps each holder and continuation separate.
     */
    override fun invoke(p1: SurveyBindingHolder, p2: View, p3: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        val task = ViewTaskLambda(dataSource, request, key, options, p3 as Continuation<Any?>)
        task.scope = p1
        return task.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume before the binding is touched; a resume finds the holder
        // already released and gives Unit.
        result.throwOnFailure()
        val scope: SurveyBindingState = this.scope ?: return Unit
        (scope.binding as TaskBinder).clearBinding()
        // Released so a suspended task does not keep the holder reachable.
        this.scope = null
        dataSource.run(request, key, options, this).apply {
            // Passing COROUTINE_SUSPENDED through makes the caller suspend; otherwise the result
            // becomes Unit.
            return if (this === COROUTINE_SUSPENDED) this
            else Unit
        }
    }
}
