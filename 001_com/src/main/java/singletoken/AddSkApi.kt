/*
 * The check-in service's single-token calls (olci-mobile/), with the booking's token: the scanned travel document
 * checked against the passenger's boarding pass, and the passenger's token registered (add SK). Unconfirmed reading:
 * no first-commit line names the paths.
 */
package singletoken

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.network.util.UrlUtil
import com.google.gson.Gson
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.AddSkRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.AddSkResponseModel
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.TdCheckRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.TdCheckResponseModel
import network.ApiCallbacks
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Both calls take the same path: a new SingleTokenApi service is built, the model is sent as JSON,
 * the app locale fills the path, the booking token goes in a header, and the answer comes back
 * through callback.
 */
object AddSkApi {
    interface SingleTokenApi {
        @POST("v3/singleToken/tdCheck/{locale}")
        fun tdCheck(@Path("locale") locale: String, @Header("bookingToken") bookingToken: String, @Body body: RequestBody): Call<TdCheckResponseModel?>

        @POST("v3/singleToken/addSk/{locale}")
        fun addSk(@Path("locale") locale: String, @Header("bookingToken") bookingToken: String, @Body body: RequestBody): Call<AddSkResponseModel?>
    }

    /**
     * Builds a new service on every call, from the URL that UrlUtil forms out of the two given
     * parts, so nothing is kept between calls.
     */
    private fun api(context: Context): SingleTokenApi =
        ApiServiceFactory.createService(context, UrlUtil.buildUrl(context, "bff-olci-", "olci-mobile/"), SingleTokenApi::class.java).create()

    /**
     * The model is turned into JSON by a new Gson with default settings and sent as UTF-8.
     */
    private fun json(body: Any): RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(body))

    /** Answers reach the page on the main thread. */
    private fun <T> callback(callback: ApiCallbacks.ApiCallback<T>) = object : Callback<T> {
        // The Handler is bound to the main looper, so the listener runs on the main thread no
        // matter which thread Retrofit answers on.
        private val main = Handler(Looper.getMainLooper())

        override fun onResponse(call: Call<T>, response: Response<T>) {
            main.post {
                // A non-2xx answer throws nothing and is passed on as an HTTP_REQUEST_FAILURE
                // model carrying the response, so the listener still gets that response.
                if (response.isSuccessful) callback.onSuccess(response)
                else callback.onFailure(APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE, response, null))
                // onFinish runs after onSuccess or onFailure on every outcome, so a listener can
                // end its loading state there.
                callback.onFinish()
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            main.post {
                // Transport errors, such as no network, arrive here as TECH_ERROR with the
                // throwable and no response.
                callback.onFailure(APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR, null, t))
                callback.onFinish()
            }
        }
    }

    fun submitTdCheck(context: Context, bookingToken: String, body: TdCheckRequestModel, listener: ApiCallbacks.ApiCallback<TdCheckResponseModel?>) {
        api(context).tdCheck(AppSettingUtils.getAppLocale(context), bookingToken, json(body)).enqueue(callback(listener))
    }

    fun addSk(context: Context, bookingToken: String, body: AddSkRequestModel, listener: ApiCallbacks.ApiCallback<AddSkResponseModel?>) {
        api(context).addSk(AppSettingUtils.getAppLocale(context), bookingToken, json(body)).enqueue(callback(listener))
    }
}
