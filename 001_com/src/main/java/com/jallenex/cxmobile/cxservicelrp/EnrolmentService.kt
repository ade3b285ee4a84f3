package com.jallenex.cxmobile.cxservicelrp

import android.content.Context
import api.ApiCallbacks
import app.network.util.UrlUtil
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.DuplicateCheckResponse
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.reponse.EnrolmentResponseBody
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.request.DuplicateCheckRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.Enrolment.request.EnrolmentRequest
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The membership service's sign-up calls ("lrp-mobile/" on the environment's domain): whether an
 * e-mail address (or mobile number) already names a member, and the enrolment of a new member.
 */
object EnrolmentService {
    interface EnrolmentApi {
        @POST("v1/duplicate-check")
        fun duplicateCheck(@Body request: DuplicateCheckRequest): Call<DuplicateCheckResponse>

        @POST("v1/enrolment")
        fun enrol(@Body request: EnrolmentRequest): Call<EnrolmentResponseBody>
    }

    /** A held login id answers the service's error; a free one answers its check. */
    @JvmStatic
    fun duplicateCheck(context: Context, request: DuplicateCheckRequest, callback: ApiCallbacks.ApiCallback<DuplicateCheckResponse>) =
        call(context, callback) { it.duplicateCheck(request) }

    /** Enrols the member the request describes; the answer names their membership number, state and token. */
    @JvmStatic
    fun enrol(context: Context, request: EnrolmentRequest, callback: ApiCallbacks.ApiCallback<EnrolmentResponseBody>) =
        call(context, callback) { it.enrol(request) }

    private fun <T> call(context: Context, callback: ApiCallbacks.ApiCallback<T>, request: (EnrolmentApi) -> Call<T>) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            callback.onFailure(ApiError.networkDisconnected())
            callback.onFinish()
            return
        }
        request(ApiServiceFactory.createService(context, UrlUtil.buildUrl(context, "", "lrp-mobile/"), EnrolmentApi::class.java).create())
            .enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    if (response.isSuccessful && response.body() != null) callback.onSuccess(response)
                    else callback.onFailure(ApiError.fromResponse(response))
                    callback.onFinish()
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    callback.onFailure(ApiError.fromThrowable(t))
                    callback.onFinish()
                }
            })
    }
}
