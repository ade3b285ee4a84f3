/*
 * Check-in service calls for cabin preferences and boarding passes. Each call builds a Retrofit
 * CabinPreferenceApi against the "bff-olci-" / "olci-mobile/" URL and encodes its body as JSON
 * with Gson. It sends that body with the app locale, api version "v3" and the booking token
 * header. Every outcome is posted to the main thread before the listener sees it. The cabin calls
 * share callback(), which reports failures as APIServiceFailedModel to a network.ApiCallbacks
 * listener. The boarding pass calls build their own callbacks, which report ApiError to an
 * api.ApiCallbacks listener. No call here checks the network first or rejects an empty 2xx body.
 */
package services

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.network.util.UrlUtil
import com.google.gson.Gson
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.olss.bookingService.dataModel.AvailableCabinPreferenceRequestBody
import com.jallenex.mobile.olss.bookingService.dataModel.AvailableCabinPreferenceResponseBody
import com.jallenex.mobile.olss.bookingService.dataModel.CabinPreferenceDataModel
import network.ApiCallbacks
import boardingpass.BoardingPassResponse
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.olss.bookingService.dataModel.olci.MobileBoardingPassRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.olci.MbpGetDataRequestModelV2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The check-in service's cabin preference (olci-mobile/), with the booking's token: the cabin options of a passenger's
 * journey, and the passenger's chosen preference. Unconfirmed reading: no first-commit line names the paths.
 */
object BoardingPassService {
    /**
     * This version fills the {apiVersion} segment of all four endpoints. fetchAvailable, for
     * example, posts to "v3/cabinPreference/available/" followed by the app locale.
     */
    private const val API_VERSION = "v3"

    /**
     * Bodies are passed as ready-made RequestBody values from json(). Retrofit sends them as they
     * are rather than running its own converter on them.
     */
    interface CabinPreferenceApi {
        @POST("{apiVersion}/cabinPreference/available/{locale}")
        fun fetchAvailable(@Path("apiVersion") apiVersion: String, @Path("locale") locale: String,
            @Header("bookingToken") bookingToken: String, @Body body: RequestBody): Call<AvailableCabinPreferenceResponseBody>

        /**
         * The update is a PUT to the same cabinPreference path without "available". Its answer is
         * parsed as the kept CabinPreferenceDataModel.
         */
        @PUT("{apiVersion}/cabinPreference/{locale}")
        fun update(@Path("apiVersion") apiVersion: String, @Path("locale") locale: String,
            @Header("bookingToken") bookingToken: String, @Body body: RequestBody): Call<CabinPreferenceDataModel>

        @POST("{apiVersion}/boardingpass/{locale}")
        fun boardingPasses(@Path("apiVersion") apiVersion: String, @Path("locale") locale: String,
            @Header("bookingToken") bookingToken: String, @Body body: RequestBody): Call<BoardingPassResponse>

        /**
         * The mobile boarding pass endpoint differs from the one above only by the "mobile"
         * segment. Both share the BoardingPassResponse answer type.
         */
        @POST("{apiVersion}/boardingpass/mobile/{locale}")
        fun mobileBoardingPasses(@Path("apiVersion") apiVersion: String, @Path("locale") locale: String,
            @Header("bookingToken") bookingToken: String, @Body body: RequestBody): Call<BoardingPassResponse>
    }

    /**
     * A new service is created for every request; nothing is cached between calls.
     */
    private fun api(context: Context): CabinPreferenceApi =
        ApiServiceFactory.createService(context, UrlUtil.buildUrl(context, "bff-olci-", "olci-mobile/"), CabinPreferenceApi::class.java).create()

    /**
     * A new Gson serializes whatever object it is given into the JSON text. By Gson's default,
     * null fields or map values are left out, so a null passengerId in updateCabinPreference's map
     * would not appear in the request at all.
     */
    private fun json(body: Any): RequestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), Gson().toJson(body))

    /** Answers reach the page on the main thread. */
    private fun <T> callback(callback: ApiCallbacks.ApiCallback<T>) = object : Callback<T> {
        // One main-looper Handler is made per callback object, that is, once per request.
        private val main = Handler(Looper.getMainLooper())

        // Posting to the main looper means the listener's methods run on the main thread,
        // whichever thread the response arrives on.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            main.post {
                // Only the HTTP status decides success, so a 2xx response with an empty body still
                // reaches onSuccess. Other statuses carry the response inside an
                // HTTP_REQUEST_FAILURE model.
                if (response.isSuccessful) callback.onSuccess(response)
                else callback.onFailure(APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE, response, null))
                callback.onFinish()
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            main.post {
                // Transport or conversion failures carry the throwable and no response, marked
                // TECH_ERROR. onFinish always follows onFailure.
                callback.onFailure(APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR, null, t))
                callback.onFinish()
            }
        }
    }

    @JvmStatic
    fun fetchAvailableCabinPreferences(context: Context, bookingToken: String, body: AvailableCabinPreferenceRequestBody,
        listener: ApiCallbacks.ApiCallback<AvailableCabinPreferenceResponseBody>) {
        // The request body is serialized whole, and the answer is delivered through the shared
        // main-thread callback.
        api(context).fetchAvailable(API_VERSION, AppSettingUtils.getAppLocale(context), bookingToken, json(body)).enqueue(callback(listener))
    }

    /** Sets the passenger's cabin preference on the journey; the service answers the preference it keeps. */
    @JvmStatic
    fun updateCabinPreference(context: Context, bookingToken: String, body: AvailableCabinPreferenceRequestBody, cabinClass: String,
        listener: ApiCallbacks.ApiCallback<CabinPreferenceDataModel>) {
        // Only these four keys are sent. The ids are copied from the availability request body and
        // cabinClass is added, so any other field of that body is not part of the update.
        val request = mapOf("passengerId" to body.passengerId, "journeyId" to body.journeyId,
            "bookingReference" to body.bookingReference, "cabinClass" to cabinClass)
        api(context).update(API_VERSION, AppSettingUtils.getAppLocale(context), bookingToken, json(request)).enqueue(callback(listener))
    }

    /** The passengers' mobile boarding passes of the request's product ids (the travel-document scan's first page). */
    @JvmStatic
    fun getMobileBoardingPasses(context: Context, bookingToken: String, body: MobileBoardingPassRequestModel,
        listener: api.ApiCallbacks.ApiCallback<BoardingPassResponse>) {
        // The boarding pass calls build their own callback instead of using callback(), because
        // their listener is the api.ApiCallbacks type and their errors are ApiError values.
        val main = Handler(Looper.getMainLooper())
        api(context).mobileBoardingPasses(API_VERSION, AppSettingUtils.getAppLocale(context), bookingToken, json(body)).enqueue(object : Callback<BoardingPassResponse> {
            override fun onResponse(call: Call<BoardingPassResponse>, response: Response<BoardingPassResponse>) {
                main.post {
                    // As with the cabin calls, any 2xx status counts as success even without a
                    // body. A non-2xx response is converted with ApiError.fromResponse.
                    if (response.isSuccessful) listener.onSuccess(response) else listener.onFailure(ApiError.fromResponse(response))
                    listener.onFinish()
                }
            }

            override fun onFailure(call: Call<BoardingPassResponse>, t: Throwable) {
                main.post {
                    // A failure with no response is converted from the throwable. onFinish is
                    // posted in the same main-thread block right after it.
                    listener.onFailure(ApiError.fromThrowable(t))
                    listener.onFinish()
                }
            }
        })
    }

    /** The boarding passes of the check-in confirmation's request (its passenger segments' boarding pass codes). */
    @JvmStatic
    fun getBoardingPasses(context: Context, bookingToken: String, body: MbpGetDataRequestModelV2,
        listener: api.ApiCallbacks.ApiCallback<BoardingPassResponse>) {
        val main = Handler(Looper.getMainLooper())
        // This call is the same as getMobileBoardingPasses except that it uses the boardingpass
        // endpoint without "mobile" and an MbpGetDataRequestModelV2 body.
        api(context).boardingPasses(API_VERSION, AppSettingUtils.getAppLocale(context), bookingToken, json(body)).enqueue(object : Callback<BoardingPassResponse> {
            override fun onResponse(call: Call<BoardingPassResponse>, response: Response<BoardingPassResponse>) {
                main.post {
                    // Success again depends on the status alone. onFinish always runs after the
                    // listener's success or failure, on the main thread.
                    if (response.isSuccessful) listener.onSuccess(response) else listener.onFailure(ApiError.fromResponse(response))
                    listener.onFinish()
                }
            }

            override fun onFailure(call: Call<BoardingPassResponse>, t: Throwable) {
                main.post {
                    listener.onFailure(ApiError.fromThrowable(t))
                    listener.onFinish()
                }
            }
        })
    }
}
