/*
 * Destroys the process after timeoutMillis unless the coroutine is cancelled during the delay.
 */
package com.belnevio.sse.utilities

import kotlinx.coroutines.delay

internal suspend fun processTimeoutKiller(timeoutMillis: Long, process: Process) {
    delay(timeoutMillis)
    process.destroy()
}
