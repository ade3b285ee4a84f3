/*
 * Suspends for `timeout` milliseconds, then destroys the process; cancellation during the delay
 * skips destruction.
 */
package com.belnevio.sse.utilities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits for the timeout, then destroys the process.
 */
internal suspend fun CoroutineScope.timeoutJob(timeout: Long, execution: Process) {
    delay(timeout)
    execution.destroy()
}
