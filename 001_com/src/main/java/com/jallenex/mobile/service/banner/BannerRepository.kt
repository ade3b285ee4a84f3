/*
 * Fetches promotion banners asynchronously. fetchBanners builds a PromotionBannerApi service at
 * the promotion base URL and attaches a token-refresh interceptor. It enqueues the request with
 * API version v1, the locale and the device density name, and the response reaches the listener
 * through CoreRetrofitApiCallback.
 */
package com.jallenex.mobile.service.banner

import android.content.Context
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.dataModel.common.BFFPromotionBannerModel
import com.jallenex.mobile.service.promotionbanner.PromotionBannerApi
import app.network.util.UrlUtil

object BannerRepository {

    private fun buildPromotionUrl(context: Context): String {
        val apiVersion = ""
        val urlKey = "promotion-mobile/"

        // The base URL comes from UrlUtil.buildUrlFallback with the promotion path key, rebuilt on
        // each fetch.
        return UrlUtil.buildUrlFallback(context, apiVersion, urlKey)
    }

    /**
     * Calling the promotion banner api
     *
     * @property locale locale code sent with the request
     */
    @JvmStatic
    fun fetchBanners(context: Context, locale: String, listener: CoreRetrofitApiCallback.OnActionHandleListener<BFFPromotionBannerModel>) {

        val apiVersion = "v1"
        // The device density name is sent under the screenSize key.
        val screenSize = mapOf("screenSize" to AppSettingUtils.getDensityName(context))

        // The call is enqueued rather than executed, so fetchBanners returns before any response
        // arrives.
        ApiServiceFactory.createService(context, buildPromotionUrl(context), PromotionBannerApi::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create().fetchPromotionBanner(apiVersion, locale, screenSize).enqueue(CoreRetrofitApiCallback(context, listener))
    }

}
