/*
 * Wraps root detection in a suspend call that returns the RootLog built by RootDetection, passing
 * verbose straight through.
 */
package com.belnevio.sse.core.api

import com.belnevio.RootLog
import com.belnevio.sse.utilities.RootDetection

/**
 * Runs root detection and returns its log.
 */
internal class RootLogJob(
    private val verbose: Boolean,
) {
    suspend fun run(): RootLog {
        return RootDetection.getRootDetectionLog(verbose)
    }
}
