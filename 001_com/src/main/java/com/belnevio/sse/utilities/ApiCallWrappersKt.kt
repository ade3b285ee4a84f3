/*
 * Adapts internal suspend code into public API calls. Every wrapper runs a block and routes any
 * Throwable through asInMobileException with the caller's method code, so callers only ever see
 * InMobileException. Variants differ in delivery: returning directly, blocking the thread, or
 * launching in a scope and reporting to a callback. All but one runWrapping overload call
 * ApiStats.store with the stats id before the block.
 */
package com.belnevio.sse.utilities

import android.content.Context
import com.belnevio.InMobileCallback
import com.belnevio.InMobileException
import com.belnevio.InvalidParameterException
import com.belnevio.MMEWrapperCallback
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.CoreHelper
import com.belnevio.sse.logging.Bio
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal fun Throwable.asInMobileException(
    methodCode: String? = null
) = if (this is InMobileException) {
    // Codes are not stacked twice: with methodCode "1200", an errorCode of "1200" or "1200 05" is
    // kept, while "0900" gets prependCode called on it.
    if (methodCode != null && errorCode != methodCode && !errorCode.startsWith(methodCode + " ")) {
        prependCode(methodCode)
    }
    // The same instance is returned, never a copy.
    this
} else {
    Bio.w("An internal exception made its way to the external API surface and will be reduced to a generic InMobileException. Original stacktrace follows.")
    Bio.w(this)
    // Any other Throwable becomes a new exception; a null methodCode falls back to "1100" and a
    // null message to toString().
    InMobileException("INMOBILE_EXCEPTION", methodCode?: "1100", message?: toString())
}

internal fun requireAndroidContext(
    context: Context?
): Context = context?.also {
    CoreHelper.coreStartup(context)
} ?: throw InvalidParameterException("MISSING_PARAMETER : APP", "1101", "Application is null during initialize")

internal suspend fun <T> runWrapping(
    methodCode: String,
    apiStatsId: String,
    block: suspend () -> T
): T = try {
    // ApiStats.store sits inside the try, so its failures are wrapped too.
    withContext(Dispatchers.Default) {
        ApiStats.store(apiStatsId)
        block()
    }
}
catch (throwable: Throwable) {
    throw throwable.asInMobileException(methodCode)
}

internal fun <T> runWrappingBlocking(
    methodCode: String,
    apiStatsId: String,
    block: suspend () -> T
): T = runBlocking {
    // runBlocking holds the calling thread until the block ends.
    try {
        ApiStats.store(apiStatsId)
        block()
    }
    catch (throwable: Throwable) {
        throw throwable.asInMobileException(methodCode)
    }
}

internal fun <T> CoroutineScope.runWrappingResult(
    methodCode: String,
    apiStatsId: String,
    callback: InMobileCallback<T>,
    block: suspend () -> InMobileResult<T>
) {
    launch {
        runCatching {
            ApiStats.store(apiStatsId)
            block()
        }.onSuccess { result ->
            result.error?.prependCode(methodCode)
            // result and error are both passed through, so a callback may receive both non-null.
            callback.onComplete(result.result, result.error)
        }.onFailure { throwable ->
            callback.onComplete(null, throwable.asInMobileException(methodCode))
        }
    }
}

/**
 * This overload has no stats id, so it records nothing and keeps the caller's context.
 */
internal suspend fun <T> runWrapping(
    methodCode: String,
    block: suspend () -> T
): T = try {
    block()
}
catch (throwable: Throwable) {
    throw throwable.asInMobileException(methodCode)
}

internal fun <T> CoroutineScope.runWrapping(
    methodCode: String,
    apiStatsId: String,
    callback: InMobileCallback<T>,
    block: suspend () -> T
) {
    launch {
        runCatching {
            ApiStats.store(apiStatsId)
            block()
        }.onSuccess { result ->
            callback.onComplete(result, null)
        }.onFailure { throwable ->
            callback.onComplete(null, throwable.asInMobileException(methodCode))
        }
    }
}

internal fun CoroutineScope.runWrappingResult(
    methodCode: String,
    apiStatsId: String,
    callback: MMEWrapperCallback,
    block: suspend () -> InMobileResult<Map<String, Any>>
) {
    // The success flag is true only when result is non-null and error is null.
    launch {
        runCatching {
            ApiStats.store(apiStatsId)
            block()
        }.onSuccess { result ->
            callback.onComplete(result.result != null && result.error == null, result.result, result.error?.also { it.prependCode(methodCode) })
        }.onFailure { throwable ->
            callback.onComplete(false, null, throwable.asInMobileException(methodCode))
        }
    }
}

internal fun CoroutineScope.runWrapping(
    methodCode: String,
    apiStatsId: String,
    callback: MMEWrapperCallback,
    block: suspend () -> Map<String, Any>
) {
    launch {
        runCatching {
            ApiStats.store(apiStatsId)
            block()
        }.onSuccess { result ->
            callback.onComplete(true, result, null)
        }.onFailure { throwable ->
            callback.onComplete(false, null, throwable.asInMobileException(methodCode))
        }
    }
}
