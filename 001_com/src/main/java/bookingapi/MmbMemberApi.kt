/*
 * Declares the signed-in member's contact-information update as a Retrofit PUT that answers with
 * the updated booking model.
 */
package bookingapi

import com.jallenex.mobile.olss.bookingService.dataModel.MmbPaxInfoRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/** The signed-in member's form of BookingApiService.updateContactInfo (its access token names the member). */
interface MmbMemberApi {
    /**
     * The request and headers are the same as for the non-member call, and only the path differs.
     * Retrofit leaves out any of these nullable headers whose value is null.
     */
    @PUT("{apiVersion}/contactInfo/{appLocale}")
    fun updateContactInfo(@Path("apiVersion") apiVersion: String, @Path("appLocale") appLocale: String,
        @Header("Accept-Language") acceptLanguage: String?, @Header("Authorization") accessToken: String?,
        @Header("Id-Token") idToken: String?, @Header("booking-token") bookingToken: String?,
        @Body request: MmbPaxInfoRequestModel): Call<MmbBookingModel>
}
