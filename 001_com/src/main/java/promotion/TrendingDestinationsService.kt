/*
 * The promotion service's trending destinations for the home screen: the destination cards selling from an origin (the
 * one asked for, else the one the service picks) and the origins that can be chosen, in the app's language.
 * Unconfirmed reading: no first-commit line names the path.
 */
package promotion

import android.os.Handler
import android.os.Looper
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.services.promotionService.dataModel.TrendingDestinationsResponse
import com.jallenex.mobile.utils.RetrofitFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

object TrendingDestinationsService {
    private const val API_VERSION = "v1"

    interface TrendingDestinationsApi {
        @GET("{apiVersion}/trending-destinations/{lang}")
        fun getTrendingDestinations(@Path("apiVersion") apiVersion: String, @Path("lang") lang: String,
            @Query("origin") origin: String?): Call<TrendingDestinationsResponse>
    }

    /** The answer, or the failure, reaches its callback on the main thread. */
    @JvmStatic
    fun fetch(lang: String, origin: String?, onLoaded: (Response<TrendingDestinationsResponse>) -> Unit, onFailed: (ApiError) -> Unit) {
        val main = Handler(Looper.getMainLooper())
        RetrofitFactory.getPromotionApi().create(TrendingDestinationsApi::class.java)
            .getTrendingDestinations(API_VERSION, lang, origin?.ifEmpty { null })
            .enqueue(object : Callback<TrendingDestinationsResponse> {
                override fun onResponse(call: Call<TrendingDestinationsResponse>, response: Response<TrendingDestinationsResponse>) {
                    main.post { if (response.isSuccessful) onLoaded(response) else onFailed(ApiError.fromResponse(response)) }
                }

                override fun onFailure(call: Call<TrendingDestinationsResponse>, t: Throwable) {
                    main.post { onFailed(ApiError.fromThrowable(t)) }
                }
            })
    }
}
