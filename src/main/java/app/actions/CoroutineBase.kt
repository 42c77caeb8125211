/*
 * Kotlin base over BaseContinuation that adds the lambda's argument count and an abstract factory
 * for the per-call instances.
 */
package app.actions

/**
 * A suspend lambda of [arity] arguments: create makes the instance that runs one call.
 */
abstract class CoroutineBase(val arity: Int, completion: Completion?) : BaseContinuation(completion) {
    abstract fun create(completion: Completion, value: Any?): Completion
}
