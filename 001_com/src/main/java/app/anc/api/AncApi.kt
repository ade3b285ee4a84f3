/*
 * Sends ancillary add-to-cart and checkout requests. Each call builds its own Retrofit service
 * against the base URL from AncConfig, adds a RefreshTokenInterceptor, and enqueues the request
 * asynchronously. The booking token, the mock value, the API version and the app locale go into
 * every request, and results reach the caller's listener through CoreRetrofitApiCallback. Checkout
 * also attaches member credentials, but only for a member whose access and id tokens are both
 * non-empty; otherwise it passes nulls for them.
 */
package app.anc.api

import android.content.Context
import android.text.TextUtils
import app.anc.service.AncRetrofitService
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartRequestModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCartResponseModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutRequestModel
import com.jallenex.cxmobile.service.ancillary.dataModel.ANCCheckoutResponseModel
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.user.UserSessionManager

object AncApi {

  @JvmStatic
  fun addToCart(
    context: Context,
    model: ANCCartRequestModel?,
    apiVersion: String,
    bookingToken: String,
    mock: String,
    listener: CoreRetrofitApiCallback.OnActionHandleListener<ANCCartResponseModel>
  ) {
    // Nothing is cached between calls, so each request gets a freshly built service with its own
    // interceptor.
    val service = ApiServiceFactory.createService(
      context,
      AncConfig.getBaseUrl(context),
      AncRetrofitService::class.java
    ).addInterceptor(RefreshTokenInterceptor(context))
    val apiService = service.create() as AncRetrofitService

    val add2Cart =
      apiService.addToCart(bookingToken, mock, apiVersion, AppSettingUtils.getAppLocale(context), model)
    // enqueue returns at once; the response or error arrives later through the listener.
    add2Cart.enqueue(CoreRetrofitApiCallback<ANCCartResponseModel>(context, listener))
  }

  @JvmStatic
  fun checkout(
    context: Context,
    model: ANCCheckoutRequestModel?,
    apiVersion: String,
    bookingToken: String,
    mock: String,
    listener: CoreRetrofitApiCallback.OnActionHandleListener<ANCCheckoutResponseModel>
  ) {
    val tokenB = AuthHandler.getAuthState(context)
    val isMember = UserSessionManager.isMember(context)
    // These stay null for guests or when either token is empty, and the nulls are passed straight
    // to checkout.
    var accessToken: String? = null
    var refreshToken: String? = null

    // Member tokens are only sent when both of them are present
    if (isMember && !TextUtils.isEmpty(tokenB?.accessToken) && !TextUtils.isEmpty(tokenB?.idToken)) {
      // The token gets a "Bearer " prefix. The empty-string fallback is never reached, because the
      // check above ensures the token is non-empty.
      accessToken = "Bearer ${tokenB?.accessToken ?: ""}"
      // The id token, not a refresh token, is what fills the refreshToken argument.
      refreshToken = tokenB?.idToken
    }

    val service = ApiServiceFactory.createService(
      context,
      AncConfig.getBaseUrl(context),
      AncRetrofitService::class.java
    ).addInterceptor(RefreshTokenInterceptor(context))
    val apiService = service.create() as AncRetrofitService

    val checkout =
      apiService.checkout(
        bookingToken,
        accessToken,
        refreshToken,
        mock,
        apiVersion,
        AppSettingUtils.getAppLocale(context),
        model
      )
    checkout.enqueue(CoreRetrofitApiCallback<ANCCheckoutResponseModel>(context, listener))
  }
}
