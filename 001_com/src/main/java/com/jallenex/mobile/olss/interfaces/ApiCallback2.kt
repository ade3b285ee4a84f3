package com.jallenex.mobile.olss.interfaces

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException

/**
 * A booking call's answer sorted for its screen, on the main thread: a success (one without a body
 * is an empty answer), the server's error list (an unsuccessful answer whose body holds errors),
 * another unsuccessful answer, or no answer at all; then the call is complete.
 */
class ApiCallback2<T>(private val listener: ApiCallbackListener<T>) : Callback<T> {
    interface ApiCallbackListener<T> {
        fun onStart() {}
        /** Every answer, before it is sorted. */
        fun onResponse(response: Response<T>?) {}
        @Throws(IOException::class)
        fun onSuccess(response: Response<T>?)
        fun onResponseError(response: Response<T>?) {}
        fun onResponseEmpty(response: Response<*>?) = onSuccess(response as Response<T>?)
        fun onError(errors: RetrofitErrorModel)
        fun onFailure(t: Throwable)
        fun onComplete() {}
    }

    private val main = Handler(Looper.getMainLooper())

    init {
        listener.onStart()
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val errors = if (response.isSuccessful) null else runCatching {
            Gson().fromJson(response.errorBody()?.charStream(), RetrofitErrorModel::class.java)
        }.getOrNull()?.takeIf { it.errors?.isNotEmpty() == true }
        main.post {
            listener.onResponse(response)
            try {
                when {
                    response.isSuccessful && response.body() == null -> listener.onResponseEmpty(response)
                    response.isSuccessful -> listener.onSuccess(response)
                    errors != null -> listener.onError(errors)
                    else -> listener.onResponseError(response)
                }
            } catch (e: IOException) {
                listener.onFailure(e)
            }
            listener.onComplete()
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        main.post {
            listener.onFailure(t)
            listener.onComplete()
        }
    }
}
