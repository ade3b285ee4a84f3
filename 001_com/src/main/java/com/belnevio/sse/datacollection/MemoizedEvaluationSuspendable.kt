package com.belnevio.sse.datacollection

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Runs the suspending initializer at most once and caches its outcome, a value or an exception. */
class MemoizedEvaluationSuspendable<T>(
    private val initializer: suspend () -> T,
) {
    private val mutex = Mutex()
    private var result: Result<T>? = null

    suspend fun get(): T = mutex.withLock {
        (result ?: runCatching { initializer() }.also { result = it }).getOrThrow()
    }
}
