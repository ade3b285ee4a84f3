/*
 * Builds an ApiError for one of three outcomes: an HTTP answer with a failing status, an exception
 * thrown during the call, or no network. Only the HTTP case carries a status and a parsed error
 * body, and only the exception case carries the throwable.
 */
package com.jallenex.mobile.core.helper.dataHelper

import com.google.gson.Gson
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel
import retrofit2.Response
import java.io.Serializable

/**
 * A failed membership (LRP) service call: how it failed, the HTTP status when there was an
 * answer, and the error list of the answer's body ({"errors":[{"code","message","title"}]}).
 */
class ApiError(
    val failureType: FailureType,
    val httpStatus: Int?,
    val errorResponse: CoreRetrofitErrorModel?,
    val throwable: Throwable?
) : Serializable {

    fun getErrorBody(): CoreRetrofitErrorModel? = errorResponse

    fun getErrorModel(): CoreRetrofitErrorModel? = errorResponse

    enum class FailureType { NETWORK_DISCONNECTED, HTTP_REQUEST_FAILURE, TECH_ERROR }

    companion object {
        @JvmStatic
        fun fromResponse(response: Response<*>): ApiError {
            // Any failure while reading or parsing the error body leaves the body null, so the
            // failing status is still reported with its code.
            val body = try {
                response.errorBody()?.string()?.let { Gson().fromJson(it, CoreRetrofitErrorModel::class.java) }
            } catch (e: Exception) {
                null
            }
            return ApiError(FailureType.HTTP_REQUEST_FAILURE, response.code(), body, null)
        }

        @JvmStatic
        fun fromThrowable(t: Throwable): ApiError = ApiError(FailureType.TECH_ERROR, null, null, t)

        /**
         * Carries no status, body or throwable, so failureType alone identifies this case.
         */
        @JvmStatic
        fun networkDisconnected(): ApiError = ApiError(FailureType.NETWORK_DISCONNECTED, null, null, null)
    }
}
