/*
 * Adds a booking to the signed-in member's account and passes the result to a ServiceCallback.
 * addBooking builds the booking service's Retrofit client, serializes the request to JSON itself
 * and enqueues the call, so the callback runs later, on Android's main thread under Retrofit's
 * default executor. A successful answer is converted from the service's model to the caller's
 * response type. An HTTP error status or a transport failure goes to onFailure.
 */
package booking

import android.content.Context
import com.google.gson.Gson
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.cxmobile.cxservicelrp.dataModel.lrpBooking.request.AddBookingRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.lrpBooking.response.AddBookingResponse
import com.jallenex.cxmobile.service.booking.api.BookingApi
import com.jallenex.mobile.olss.bookingService.dataModel.AddBookingResponseModel
import com.jallenex.cxmobile.service.booking.config.BookingUrls
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.utils.AppSettingUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/** The answer of a booking call, or why it failed. */
interface ServiceCallback<T> {
    fun onSuccess(response: T)
    fun onFailure(error: Throwable?)
}

/** Adds the booking the member signed in for to their account (the booking service's addBooking). */
object BookingService {
    fun addBooking(context: Context, request: AddBookingRequest, callback: ServiceCallback<AddBookingResponse>) {
        val gson = Gson()
        // When AuthHandler has no access token, the header is just "Bearer " and the call is still
        // sent.
        ApiServiceFactory.createService(context, BookingUrls.getBookingUrl(context), BookingApi::class.java).create()
            .addBooking("v2", AppSettingUtils.getAppLocale(context), "Bearer " + AuthHandler.getAccessToken()?.e().orEmpty(),
                gson.toJson(request).toRequestBody("application/json".toMediaType()))
            .enqueue(object : Callback<AddBookingResponseModel> {
                override fun onResponse(call: Call<AddBookingResponseModel>, response: Response<AddBookingResponseModel>) = if (response.isSuccessful) {
                    // The model is converted by a JSON round trip that matches fields by name. A
                    // null body serializes to "null", which Gson reads back as null.
                    callback.onSuccess(gson.fromJson(gson.toJson(response.body()), AddBookingResponse::class.java))
                } else {
                    callback.onFailure(HttpException(response))
                }

                override fun onFailure(call: Call<AddBookingResponseModel>, t: Throwable) = callback.onFailure(t)
            })
    }
}
