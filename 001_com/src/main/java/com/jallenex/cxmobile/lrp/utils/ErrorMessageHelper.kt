package com.jallenex.cxmobile.lrp.utils

import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

/**
 * The texts the membership screens show for a failed service call: the title and message of the
 * first error the service sent, else the localized text of how the call failed.
 */
object ErrorMessageHelper {
    private const val KEY_NETWORK_ERROR = "common.networkErrorMessage"
    private const val KEY_TECH_ERROR = "common.technicalErrorMessage"

    private fun firstError(error: ApiError) = error.errorResponse?.errors?.firstOrNull { it != null }

    @JvmStatic
    fun getErrorMessage(error: ApiError): String {
        firstError(error)?.message?.takeIf { it.isNotBlank() }?.let { return it }
        return LocalizedStrings.get(
            if (error.failureType == ApiError.FailureType.NETWORK_DISCONNECTED) KEY_NETWORK_ERROR else KEY_TECH_ERROR
        )
    }

    @JvmStatic
    fun getErrorTitle(error: ApiError): String = firstError(error)?.title ?: ""

    /** The same texts for a failure of the app's older service calls. */
    private fun apiError(model: APIServiceFailedModel) = ApiError(
        if (model.errorType == APIServiceFailedModel.RetrofitApiErrorType.NETWORK_DISCONNECTED) ApiError.FailureType.NETWORK_DISCONNECTED
        else ApiError.FailureType.HTTP_REQUEST_FAILURE,
        model.response?.code(), model.coreRetrofitErrorModel, model.throwable
    )

    @JvmStatic
    fun getErrorMessage(model: APIServiceFailedModel): String = getErrorMessage(apiError(model))

    @JvmStatic
    fun getErrorTitle(model: APIServiceFailedModel): String = getErrorTitle(apiError(model))

    /** The title in bold over the message; the message alone when there is no title. */
    @JvmStatic
    fun formatMessage(title: String, message: String): String =
        if (title.isBlank()) message else "<b>$title</b><br>$message"

    /** Every failure shows as an error message. */
    @JvmStatic
    fun getStatusMessageType(error: ApiError): StatusMessageType = StatusMessageType.ERROR

    /** The code of the first error the service sent ("" when none). */
    @JvmStatic
    fun getErrorCode(error: ApiError?): String = error?.let { firstError(it)?.code }.orEmpty()

    /** The text shown for an error: its message (no error code has a text of its own here). */
    @JvmStatic
    fun getDisplayMessage(code: String, message: String): String = message
}
