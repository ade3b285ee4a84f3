/*
 * Runs the initializer at most once and caches its outcome, whether a value or an exception.
 */
package com.belnevio.sse.datacollection

class MemoizedEvaluation<T>(
    private val initializer: () -> T,
) {
    /**
     * A cached failure is rethrown by every get, so get does not retry the initializer.
     */
    var result: Result<T>? = null

    fun get(): T {
        val current = result
        if (current != null) return current.getOrThrow() // shortcut!
        // Two threads may both see null above, so checking again under the lock lets only one of
        // them run the initializer.
        return synchronized(this) {
            (result // check again under lock
                ?: kotlin.runCatching {
                    initializer()
                }.also {
                    result = it
                }).getOrThrow()
        }
    }

}
