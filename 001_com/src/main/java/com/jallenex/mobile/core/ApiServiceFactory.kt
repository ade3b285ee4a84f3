/*
 * Builds Retrofit-style service builders for a base URL that carry shared request metadata and
 * certificate pins. createService asks createHttpClient for one interceptor, which is built from
 * two maps: a small "os"/"appversion" map passed as common query parameters, and a larger header
 * map. Both maps are computed once per createService call, so the correlation id and user agent
 * stay fixed for that builder.
 */
package com.jallenex.mobile.core

import android.content.Context
import com.jallenex.mobile.core.apiclient.ApiServiceBuilder
import com.jallenex.mobile.core.apimodel.CxServiceAppConfigModel
import com.jallenex.mobile.core.helper.APIHelper
import com.jallenex.mobile.core.helper.ApiHeaderBuilder
import com.jallenex.mobile.core.helper.AppInfoPrefs
import okhttp3.Interceptor

object ApiServiceFactory {

    fun <T> createService(context: Context, baseUrl: String, serviceClass: Class<T>): ApiServiceBuilder<T> {
        return ApiServiceBuilder(baseUrl, serviceClass)
                .withCommonHeader(createHttpClient(context, baseUrl))
                .apply {
                    // The configured PEM list is spread into the vararg call, and every entry is
                    // pinned to the one pinning domain.
                    val pem = CxServiceAppConfigModel.getCertPinning()
                    addCertPin(CxServiceAppConfigModel.getPinningDomain(), *pem.toTypedArray())
                }
    }


    private fun createHttpClient(context: Context, baseUrl: String): Interceptor {

        val defaultMap = defaultHeaders(context)
        val headerMap = requestHeaders(context, baseUrl, defaultMap)

        return ApiHeaderBuilder()
                .setCommonQueryMap(defaultMap)
                .setHeaderMap(headerMap)
                .buildInterceptor()
    }

    private fun defaultHeaders(context: Context): Map<String, String> = hashMapOf(
            "os" to "android",
            "appversion" to AppInfoPrefs.getCurrentAppVersion(context)
    )

    private fun requestHeaders(context: Context, baseUrl: String, defaultHeader: Map<String, String>): Map<String, String> {
        val headers = HashMap<String, String>()
        // The user agent is built from this same correlation id, so the "User-Agent" and
        // "X-correlationId" headers carry one shared value.
        val correlationId = APIHelper.getCorrelationId(context, CORRELATION_ID_PREFIX)
        val userAgent = APIHelper.buildUserAgent(context, correlationId)

        headers["appVersion"] = AppInfoPrefs.getCurrentAppVersion(context)
        headers["os"] = DEFAULT_OS
        headers["X-applicationName"] = appName
        headers["User-Agent"] = userAgent
        headers["X-correlationId"] = correlationId
        headers["Cache-Control"] = MAX_AGE_0
        return headers
    }

    private const val appName = "CX-Mobile"
    private const val CORRELATION_ID_PREFIX = "ICEMOB"

    private const val MAX_AGE_0 = "max-age=0"
    private const val DEFAULT_OS = "android"
}
