/*
 * Runs an external command and passes its standard output to the caller's callback, while a
 * coroutine launched in the same scope destroys the process once the timeout elapses.
 */
package com.belnevio.sse.utilities

import java.io.BufferedReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.runCommandWithTimeout(command: Array<String>, timeoutMillis: Long, block: (BufferedReader) -> Unit) {
    val process = Runtime.getRuntime().exec(command)
    // Kills the process if reading its output takes longer than the timeout
    val timeoutJob = launch {
        delay(timeoutMillis)
        process.destroy()
    }
    process.inputStream.bufferedReader().use { reader ->
        block.invoke(reader)
        // Cancelling here stops the timer from firing later, and the process is then destroyed
        // even if it is still running.
        timeoutJob.cancel()
        process.destroy()
    }
}
