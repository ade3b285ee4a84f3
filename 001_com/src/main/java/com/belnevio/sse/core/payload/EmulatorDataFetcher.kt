/*
 * Hands the core's context to emulator detection and returns the resulting emulator data
 * unchanged.
 */
package com.belnevio.sse.core.payload

import com.belnevio.sse.models.EmulatorData
import com.belnevio.sse.utilities.EmulatorDetection
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchEmulatorData(core: OpaqueObjectCore): EmulatorData {
    return EmulatorDetection.getEmulatorData(core.context)
}
