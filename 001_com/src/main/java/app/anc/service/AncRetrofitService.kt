/*
 * Declares the Retrofit calls of the manage-booking ancillary service, each returning a Call that
 * the caller must enqueue or execute. Both calls post to a path built from the API version and the
 * locale. Both carry the booking token and a mock-scenario header.
 */
package app.anc.service

import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartRequestModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutRequestModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The manage-booking ancillary service: the booking's cart, and its checkout. */
interface AncRetrofitService {

    /**
     * The cart request is identified by the booking token alone and sends no member tokens.
     */
    @POST("{apiVersion}/ancillary/cart/{locale}")
    fun addToCart(
        @Header("booking-token") bookingToken: String,
        @Header("x-mock-scenarios") mock: String,
        @Path("apiVersion") apiVersion: String,
        @Path("locale") locale: String,
        @Body model: ANCCartRequestModel?
    ): Call<ANCCartResponseModel>

    /**
     * Retrofit leaves out any header whose value is null, so the access token and ID token are
     * simply not sent when they are null.
     */
    @POST("{apiVersion}/ancillary/checkout/{locale}")
    fun checkout(
        @Header("booking-token") bookingToken: String,
        @Header("Authorization") accessToken: String?,
        @Header("Id-Token") idToken: String?,
        @Header("x-mock-scenarios") mock: String,
        @Path("apiVersion") apiVersion: String,
        @Path("locale") locale: String,
        @Body model: ANCCheckoutRequestModel?
    ): Call<ANCCheckoutResponseModel>
}
