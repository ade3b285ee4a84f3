/*
 * Creates configured service builders for the payment backend. createService starts an
 * ApiServiceBuilder with one interceptor from buildClient, pins the payment domain's certificates
 * and, for members, adds a token-refresh interceptor; callers finish with create(). buildClient
 * first builds the common query map, then hands that same mutable map to buildRequestHeaders.
 * There the Akamai helper receives it before setCommonQueryMap is called, so any entries it adds
 * travel with the query parameters. Every call recomputes the correlation id, user agent and
 * Akamai values.
 */
package com.jallenex.mobile.payment.service.api

import android.content.Context

import com.jallenex.cxauthsdk.interceptor.RefreshTokenInterceptor
import com.jallenex.mobile.core.apiclient.ApiServiceBuilder
import com.jallenex.mobile.core.akamai.AkamaiTokenHelper
import com.jallenex.mobile.core.helper.APIHelper
import com.jallenex.mobile.core.helper.ApiHeaderBuilder
import com.jallenex.mobile.core.helper.AppInfoPrefs
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.payment.service.dataModel.PaymentServiceAppConfigModel

import okhttp3.Interceptor

object PaymentApiFactory {

    private const val CORRELATION_ID_PREFIX = "ICEMOB"
    private const val DEFAULT_OS = "android"
    private const val appName = "CX-Mobile"
    private const val MAX_AGE_0 = "max-age=0"

    /**
     * Returns the builder without building it, so callers can add more interceptors before calling
     * create().
     */
    fun <T> createService(context: Context, baseUrl: String, serviceClass: Class<T>): ApiServiceBuilder<T> {

        val builder = ApiServiceBuilder(baseUrl, serviceClass)
            .withCommonHeader(buildClient(context, baseUrl))

        // Pins the configured payment domain's host to every pin in the config list. The list is
        // spread into the vararg.
        builder.addCertPin(
            java.net.URI(PaymentServiceAppConfigModel.domain).host,
            *(PaymentServiceAppConfigModel.certPinning.toTypedArray())
        )

        // Membership is checked once, when the builder is made; a session change afterwards does
        // not affect a service already built from it.
        if (UserSessionManager.isMember(context)) {
            builder.addInterceptor(RefreshTokenInterceptor(context))
        }
        return builder
    }

    private fun buildClient(context: Context, baseUrl: String): Interceptor {
        val commonHeaders = buildCommonHeaders(context)
        val requestHeaders = buildRequestHeaders(context, baseUrl, commonHeaders)

        return ApiHeaderBuilder()
            .setCommonQueryMap(commonHeaders)
            .setHeaderMap(requestHeaders)
            .buildInterceptor()
    }

    /**
     * These lower-case keys go into the query map; the header map below sets its own appVersion
     * and os entries.
     */
    private fun buildCommonHeaders(context: Context): MutableMap<String, String> {
        return HashMap<String, String>().apply {
            put("os", DEFAULT_OS)
            put("appversion", AppInfoPrefs.getCurrentAppVersion(context))
        }
    }

    private fun buildRequestHeaders(
        context: Context,
        baseUrl: String,
        commonHeaders: MutableMap<String, String>
    ): Map<String, String> {
        val headers = HashMap<String, String>()
        val correlationId = APIHelper.getCorrelationId(context, CORRELATION_ID_PREFIX)
        val userAgent = APIHelper.buildUserAgent(context, correlationId)
        // addAkamaiToken runs inside apply, before getxMode and getReqCs are read below from the
        // same helper.
        val akamaiTokenHelper = AkamaiTokenHelper(userAgent, correlationId, context).apply {
            addAkamaiToken(generateUserExtract(), baseUrl, commonHeaders)
        }
        headers["appVersion"] = AppInfoPrefs.getCurrentAppVersion(context)
        headers["os"] = DEFAULT_OS
        headers["X-applicationName"] = appName
        headers["User-Agent"] = userAgent
        headers["X-correlationId"] = correlationId
        headers["Cache-Control"] = MAX_AGE_0
        headers["X-mode"] = akamaiTokenHelper.getxMode()
        headers["reqCS"] = akamaiTokenHelper.getReqCs()

        return headers
    }
}
