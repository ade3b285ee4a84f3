/*
 * Collects query parameters and headers and turns them into an OkHttp interceptor that adds them
 * to every request it sees. The interceptor reads this builder's maps each time a request passes
 * through, not when it is built. So a setter called after buildInterceptor still changes the
 * requests it sends.
 */
package com.jallenex.mobile.core.helper

import okhttp3.Interceptor
import okhttp3.Response

class ApiHeaderBuilder() {
    private var commonQueryMap: Map<String, String>? = null
    private var headerMap: Map<String, String>? = null
    private val versionName = ""

    /**
     * Replaces any map set before rather than merging with it.
     */
    fun setCommonQueryMap(commonQueryMap: Map<String, String>): ApiHeaderBuilder {
        this.commonQueryMap = commonQueryMap
        return this
    }

    fun setHeaderMap(headerMap: Map<String, String>): ApiHeaderBuilder {
        this.headerMap = headerMap
        return this
    }

    fun buildInterceptor(): Interceptor {
        return object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()

                val urlBuilder = request.url.newBuilder()

                val requestBuilder = request.newBuilder()

                // addQueryParameter appends, so a name already in the URL ends up there twice. A
                // null map adds nothing.
                commonQueryMap?.forEach {
                    urlBuilder.addQueryParameter(it.key, it.value)
                }

                // header() replaces any existing value under the same name instead of adding a
                // second one.
                headerMap?.forEach {
                    requestBuilder.header(it.key, it.value)
                }

                val builtUrl = urlBuilder.build()

                requestBuilder.url(builtUrl)

                val modifiedRequest = requestBuilder.build()

                return chain.proceed(modifiedRequest)
            }
        }
    }
}
