/*
 * Requests a wallet pass for the member from the member profile service over Retrofit and reports
 * the outcome to a ServiceCallback on the main thread. requestWalletPass builds a WalletPassApi
 * client for the profile base URL and sends the request with a bearer header and version v2. Each
 * outcome becomes one onSuccess or onFailure call, followed by onComplete.
 */
package com.jallenex.cxmobile.cxServiceProfile.apiService

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.googlePayMembershipCard.GooglePayLoyaltyPassResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.utils.ApiEndpoints
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import network.ServiceCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The member profile service's 's Google Wallet pass: the link (a signed JWT) that saves the member's card. */
object ProfileApiService {
    private interface WalletPassApi {
        /**
         * apiVersion fills the first path segment, so the call below posts to
         * v2/member-google-wallet-pass relative to the service's base URL.
         */
        @POST("{apiVersion}/member-google-wallet-pass")
        fun requestWalletPass(
            @Path("apiVersion") apiVersion: String,
            @Header("Authorization") bearer: String,
            @Body request: GooglePayLoyaltyPassRequestDataModel,
        ): Call<GooglePayLoyaltyPassResponseDataModel>
    }

    fun requestWalletPass(
        context: Context,
        authToken: String,
        requestDataModel: GooglePayLoyaltyPassRequestDataModel,
        callback: ServiceCallback.ResponseCallback<GooglePayLoyaltyPassResponseDataModel>,
    ) {
        // Results are re-posted through this main-looper handler, so the caller's callback runs on
        // the main thread whichever thread Retrofit calls back on.
        val main = Handler(Looper.getMainLooper())
        ApiServiceFactory.createService(context, ApiEndpoints.getMemberProfileApiUrl(context), WalletPassApi::class.java).create()
            .requestWalletPass("v2", "Bearer $authToken", requestDataModel)
            .enqueue(object : Callback<GooglePayLoyaltyPassResponseDataModel> {
                override fun onResponse(call: Call<GooglePayLoyaltyPassResponseDataModel>, response: Response<GooglePayLoyaltyPassResponseDataModel>) {
                    // Any non-2xx status, such as 401, counts as a failure and becomes an ApiError
                    // before posting. A 2xx status passes the whole Response to onSuccess.
                    val failure = if (response.isSuccessful) null else ApiError.fromResponse(response)
                    main.post {
                        if (failure == null) callback.onSuccess(response) else callback.onFailure(failure)
                        callback.onComplete()
                    }
                }

                // Reached when no HTTP response arrives, for example on a network error; the
                // throwable is turned into an ApiError.
                override fun onFailure(call: Call<GooglePayLoyaltyPassResponseDataModel>, t: Throwable) {
                    main.post {
                        callback.onFailure(ApiError.fromThrowable(t))
                        callback.onComplete()
                    }
                }
            })
    }
}
