/*
 * Sends the signed-in member's preference update to the membership service as a Retrofit POST. The
 * call is built inside the lambda handed to LrpServiceCaller.call together with the caller's
 * callback. It goes to the v1 update-preference path under the lrp-mobile base address, with a
 * bearer token taken from AuthHandler's current auth state.
 */
package preference

import android.content.Context
import api.ApiCallbacks
import app.network.util.UrlUtil
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.request.UpdatePreferenceRequest
import com.jallenex.cxmobile.cxservicelrp.dataModel.updatePreference.response.UpdatePreferenceResponse
import com.jallenex.mobile.core.ApiServiceFactory
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import service.LrpServiceCaller

/** The membership service's preference (consent) update, sent for the signed-in member. */
object PreferenceService {
    /**
     * Retrofit turns this interface into the call; apiVersion fills the first path segment and the
     * request is sent as the JSON body.
     */
    interface PreferenceApi {
        /**
         * Relative to the base address built below, so v1 yields lrp-mobile/v1/update-preference.
         */
        @POST("{apiVersion}/update-preference")
        fun updatePreference(
            @Path("apiVersion") apiVersion: String,
            @Header("Authorization") authorization: String,
            @Body request: UpdatePreferenceRequest
        ): Call<UpdatePreferenceResponse>
    }

    /** Records the member's [request] preference; [locale] is not read (the answer has no text of its own). */
    @JvmStatic
    fun updatePreference(
        context: Context,
        request: UpdatePreferenceRequest,
        locale: String,
        callback: ApiCallbacks.ApiCallback<UpdatePreferenceResponse>
    ) = LrpServiceCaller.call(context, callback) {
        // A new service is built on each call, and its base address comes from UrlUtil.buildUrl
        // with the lrp-mobile/ segment.
        ApiServiceFactory.createService(context, UrlUtil.buildUrl(context, "", "lrp-mobile/"), PreferenceApi::class.java).create()
            .updatePreference("v1", "Bearer ${AuthHandler.getAuthState(context)?.accessToken}", request)
    }
}
