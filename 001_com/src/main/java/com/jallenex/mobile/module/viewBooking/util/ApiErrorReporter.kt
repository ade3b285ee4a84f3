package com.jallenex.mobile.module.viewBooking.util

import android.util.Log
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.utils.TealiumTracker

/**
 * Utility for reporting API failures to analytics.
 * Uses the first service error, or the throwable's stack trace when there is none.
 */
object ApiErrorReporter {

    /**
     * Report an API failure with standard error formatting.
     *
     * @param apiName Name of the API
     * @param error The APIServiceFailedModel containing error details
     */
    fun reportApiFailure(
        apiName: String,
        error: APIServiceFailedModel?
    ) {
        // Example: code "E1", apiName "seat" gives "ERROR::SYSTEM::APP::E1" and
        // "ERROR::SYSTEM::APP::SEAT".
        val (errorCode, errorMessage) = extractErrorDetails(error)
        
        TealiumTracker.trackNdcAncError(
            "ERROR::SYSTEM::APP::" + errorCode,
            "ERROR::SYSTEM::APP::" + apiName.uppercase(),
            errorMessage
        )
    }

    /**
     * Extract error code and message from APIServiceFailedModel.
     * - Uses the first service error if present
     * - Otherwise uses the throwable's stack trace
     * - Falls back to "TECHNICAL_ERROR"
     *
     * @param error The APIServiceFailedModel containing error details
     * @return Pair of (errorCode, errorMessage)
     */
    private fun extractErrorDetails(error: APIServiceFailedModel?): Pair<String, String> {
        var responseErrMsg = ""
        var responseErrCode = ""

        // Try to extract service error first
        if (error?.coreRetrofitErrorModel?.errors?.isNotEmpty() == true) {
            // Only the first service error is reported. The title is used only with a non-empty
            // message, so a title alone leaves the message empty.
            val firstError = error.coreRetrofitErrorModel?.errors?.firstOrNull()
            firstError?.let {
                // Get error title and message
                responseErrMsg = if (!it.message.isNullOrEmpty()) {
                    "${it.title} - ${it.message}"
                } else {
                    ""
                }

                // Get error code
                responseErrCode = if (!it.code.isNullOrEmpty()) {
                    it.code!!
                } else {
                    ""
                }
            }
        }

        // Code and message fall back separately. An error with a code but no message still reports
        // the throwable's stack trace.
        if (responseErrCode.isEmpty()) {
            responseErrCode = "TECHNICAL_ERROR"
        }

        // With a null error, or no service error and no throwable, both values become
        // "TECHNICAL_ERROR".
        if (responseErrMsg.isEmpty()) {
            // Use stack trace from throwable
            responseErrMsg = error?.throwable?.let { Log.getStackTraceString(it) } ?: "TECHNICAL_ERROR"
        }

        return Pair(responseErrCode, responseErrMsg)
    }
}
