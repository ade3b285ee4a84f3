/*
 * Fetches promotion offer cards for a city asynchronously. fetchOffers builds a PromotionService
 * at the promotion base URL and attaches a token-refresh interceptor. It enqueues getOfferCards
 * with API version v2, the locale, the city code and the device density name. The result reaches
 * the listener through CoreRetrofitApiCallback, and the method returns without waiting.
 */
package com.jallenex.mobile.service.promotion.data

import android.content.Context
import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.mobile.core.ApiServiceFactory
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.service.promotion.dataModel.BFFOfferCardModel
import promo.remote.api.offer.card.service.PromotionService
import app.network.util.UrlUtil

object PromotionRepository {

    const val APP_DEFAULT_API_VERSION = "v1"

    const val DEFAULT_CITY_CODE = "ZZZ"

    const val PROMOTION_API_VERSION = "v2"
    const val PROMOTION_API_PREFIX = "promotion-mobile/"
    /**
     * This is the map key under which fetchOffers sends the device density name.
     */
    const val HEADER_SCREEN_SIZE = "screenSize"

    /**
     * The base URL is built from the same promotion path key on every fetch.
     */
    private fun buildPromotionUrl(context: Context) = UrlUtil.buildUrlFallback(context, "", PROMOTION_API_PREFIX)

    /**
     * REST API to retrieve latest promotion offers by city
     *
     * @property cityCode code of the given city
     * @property locale locale code sent with the request
     */
    @JvmStatic
    fun fetchOffers(context: Context, cityCode: String, locale: String, listener: CoreRetrofitApiCallback.OnActionHandleListener<BFFOfferCardModel>) {

        val apiVersion = PROMOTION_API_VERSION
        val screenSize = mapOf(HEADER_SCREEN_SIZE to AppSettingUtils.getDensityName(context))

        // createService runs on every call and attaches a new RefreshTokenInterceptor for this
        // context each time.
        ApiServiceFactory.createService(context, buildPromotionUrl(context), PromotionService::class.java)
            .addInterceptor(RefreshTokenInterceptor(context))
            .create().getOfferCards("", apiVersion, locale, cityCode, screenSize).enqueue(CoreRetrofitApiCallback(context, listener))
    }

}
