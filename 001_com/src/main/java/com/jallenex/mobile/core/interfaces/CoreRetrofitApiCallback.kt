/*
 * Adapts Retrofit callbacks to an OnActionHandleListener, turning each outcome into onSuccess with
 * the response or onError with an APIServiceFailedModel. Both the failure path and the response
 * path check connectivity first. If the device is offline, they report a network-disconnected
 * model without calling onBeforeHandling. Otherwise onBeforeHandling runs once, followed by
 * exactly one onSuccess or onError.
 */
package com.jallenex.mobile.core.interfaces

import android.content.Context
import com.jallenex.mobile.core.helper.CXNetWorkThrowable
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.NetworkUtils
import com.google.gson.JsonSyntaxException
import retrofit2.Call
import retrofit2.Response
import java.io.IOException

open class CoreRetrofitApiCallback<T>(
    //Context
    private var context: Context,
    //Result Callback
    mOnActionListener: OnActionHandleListener<T>
) : CoreBaseCallback<T>() {
    private var mOnActionListener: OnActionHandleListener<T>? = mOnActionListener

    /**
     * Calls that got no response at all become TECH_ERROR models carrying the throwable Retrofit
     * supplied.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            mOnActionListener!!.onError(APIServiceFailedModel.createNetworkDisconnected())
            return
        }
        if (mOnActionListener == null) {
            throw IllegalArgumentException(CXNetWorkThrowable.ErrorListenerNotInit.throwable)
        }
        mOnActionListener!!.onBeforeHandling()
        mOnActionListener!!.onError(APIServiceFailedModel.createFromThrowable(t))
    }

    public override fun handleResponse(call: Call<T>, response: Response<T>) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            mOnActionListener!!.onError(APIServiceFailedModel.createNetworkDisconnected())
            return
        }
        if (mOnActionListener == null) {
            throw IllegalArgumentException(CXNetWorkThrowable.ErrorListenerNotInit.throwable)
        }
        mOnActionListener!!.onBeforeHandling()
        // A 2xx response without a body is still reported as an error: a TECH_ERROR carrying the
        // BodyParsing throwable.
        if (response.isSuccessful) {
            if (response.body() == null) {
                mOnActionListener!!.onError(APIServiceFailedModel.createFromThrowable(CXNetWorkThrowable.BodyParsing.throwable))
                return
            }
            mOnActionListener!!.onSuccess(response)
            return
        }
        // Non-2xx responses become HTTP_REQUEST_FAILURE models built from the response. If a
        // JsonSyntaxException or IOException escapes that construction, it is reported as a
        // TECH_ERROR with the matching throwable instead.
        try {
            mOnActionListener!!.onError(APIServiceFailedModel.createFromResponse(response))
        } catch (e: JsonSyntaxException) {
            mOnActionListener!!.onError(APIServiceFailedModel.createFromThrowable(CXNetWorkThrowable.JSONParsing.throwable))
        } catch (e: IOException) {
            mOnActionListener!!.onError(APIServiceFailedModel.createFromThrowable(CXNetWorkThrowable.IOException.throwable))
        }
    }

    interface OnActionHandleListener<T> {
        fun onSuccess(response: Response<T>)
        fun onError(error: APIServiceFailedModel)
        fun onBeforeHandling()
    }

}
