package jg

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/** The check-in service (olci-mobile/). Unconfirmed reading: no first-commit line names the path or the header. */
interface OlciApiService {
    /** Sends a segment's seat preferences; the service answers the booking as it now stands. */
    @PUT("{apiVersion}/seatPreference")
    fun submitSeatPreference(@Path("apiVersion") apiVersion: String, @Header("client") client: String,
        @Header("bookingToken") bookingToken: String, @Body body: Any): Call<MmbBookingModel>
}
