/*
 * The promotion service's destination listing: the destinations offered from an origin on a departure
 * date (yyyyMMdd), in the app's language, as region chips and destination cards. Unconfirmed reading:
 * no first-commit line names the path.
 */
package promotion

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.services.promotionService.dataModel.DestinationListingResponse
import com.jallenex.mobile.utils.RetrofitFactory
import network.ApiCallbacks
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

object DestinationListingService {
    /**
     * Filled into the path's first segment on every request.
     */
    private const val API_VERSION = "v1"

    interface DestinationListingApi {
        /**
         * For lang "en" the request becomes v1/destination-listing/en?origin=…&departureDate=…,
         * with origin and date sent as query parameters.
         */
        @GET("{apiVersion}/destination-listing/{lang}")
        fun getDestinations(@Path("apiVersion") apiVersion: String, @Path("lang") lang: String,
            @Query("origin") origin: String, @Query("departureDate") departureDate: String): Call<DestinationListingResponse>
    }

    /** The answer reaches the callback on the main thread. */
    @JvmStatic
    fun fetchDestinations(
        context: Context,
        origin: String,
        departureDate: String,
        lang: String,
        callback: ApiCallbacks.ApiCallback<DestinationListingResponse>
    ) {
        // Results are posted through this main-looper handler, so the callback always runs on the
        // main thread whatever thread Retrofit answers on.
        val main = Handler(Looper.getMainLooper())
        // The API is created from the promotion Retrofit instance on each call, and enqueue sends
        // the request without blocking the caller.
        RetrofitFactory.getPromotionApi().create(DestinationListingApi::class.java)
            .getDestinations(API_VERSION, lang, origin, departureDate)
            .enqueue(object : Callback<DestinationListingResponse> {
                override fun onResponse(call: Call<DestinationListingResponse>, response: Response<DestinationListingResponse>) {
                    main.post {
                        // A non-2xx answer is passed as HTTP_REQUEST_FAILURE carrying the response
                        // and no throwable.
                        if (response.isSuccessful) callback.onSuccess(response)
                        else callback.onFailure(APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE, response, null))
                        // onFinish runs after onSuccess or onFailure in the same posted block, so
                        // the caller can end its loading state once the result is handled.
                        callback.onFinish()
                    }
                }

                override fun onFailure(call: Call<DestinationListingResponse>, t: Throwable) {
                    main.post {
                        // A transport or parsing error arrives here and is passed as TECH_ERROR
                        // with the throwable and no response.
                        callback.onFailure(APIServiceFailedModel(APIServiceFailedModel.RetrofitApiErrorType.TECH_ERROR, null, t))
                        // onFinish follows the failure here as well, so every request ends with
                        // exactly one onFinish.
                        callback.onFinish()
                    }
                }
            })
    }
}
