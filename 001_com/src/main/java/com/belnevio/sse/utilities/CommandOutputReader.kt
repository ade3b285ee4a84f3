/*
 * Runs a command and returns its trimmed standard output. A coroutine launched in the caller's
 * scope destroys the process once timeoutMillis passes, which ends a read that would otherwise
 * keep blocking.
 */
package com.belnevio.sse.utilities

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.commandOutputReader(command: Array<String>, timeoutMillis: Long): String {
    val process = Runtime.getRuntime().exec(command)
    // Kills the process if reading its output takes longer than the timeout
    val timeoutJob = launch { processTimeoutKiller(timeoutMillis, process) }
    process.inputStream.bufferedReader().use { reader ->
        val text = reader.readText().trim()
        // Cancelling the timeout job keeps its delay from holding the caller's scope open after
        // the output is read.
        timeoutJob.cancel()
        process.destroy()
        return text
    }
}
