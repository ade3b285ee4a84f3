/*
 * Starts an external process and reads `count` lines of its standard output into `output`, each
 * ending in a newline. A child coroutine destroys the process after `timeout` milliseconds unless
 * reading finishes first.
 */
package com.belnevio.sse.utilities

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs a command with parameters, and gets the first few lines of the
 * output depending on the count.
 */
@Suppress("BlockingMethodInNonBlockingContext") // readLine
internal suspend fun CoroutineScope.runCommandForHead(
    cmd: Array<String>,
    timeout: Long,
    count: Int,
    output: Ref.ObjectRef<String>
) {
    val execution = Runtime.getRuntime().exec(cmd)

    val timeoutJob = launch {
        delay(timeout)
        execution.destroy()
    }

    BufferedReader(
        InputStreamReader(execution.inputStream, Charsets.UTF_8),
        8192
    ).use { bufferedReader ->
        val stringBuilder = StringBuilder()

        // Each line gets '\n' appended, so count 2 with lines "a", "b" yields "a\nb\n".
        for (i in 0 until count) {
            val line = bufferedReader.readLine() ?: break
            stringBuilder.append(line)
                .append('\n')
        }

        output.element = stringBuilder.toString()

        // Cancelling the timer first stops it from firing once the result is stored.
        timeoutJob.cancel()
        execution.destroy()
    }
}
