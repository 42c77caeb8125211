/*
 * Turns a failure carried as a value back into a thrown exception; any other value passes
 * silently.
 */
package app.actions

object ResultChecks {
    /** Throws the result when it is a failure (a Throwable). */
    @JvmStatic
    fun throwIfFailure(result: Any?) {
        if (result is Throwable) throw result
    }
}
