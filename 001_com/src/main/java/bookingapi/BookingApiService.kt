package bookingapi

import com.jallenex.mobile.olss.bookingService.dataModel.MmbPaxInfoRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path

/** A guest's update of one passenger of the booking of its token (its contact information): answers the updated booking. */
interface BookingApiService {
    @PUT("{apiVersion}/nonmember/contactInfo/{appLocale}")
    fun updateContactInfo(@Path("apiVersion") apiVersion: String, @Path("appLocale") appLocale: String,
        @Header("Accept-Language") acceptLanguage: String?, @Header("Authorization") accessToken: String?,
        @Header("Id-Token") idToken: String?, @Header("booking-token") bookingToken: String?,
        @Body request: MmbPaxInfoRequestModel): Call<MmbBookingModel>
}
