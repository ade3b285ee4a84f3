/*
 * Builds an OkHttpClient, and from it a Retrofit service, out of settings collected on an
 * ApiModel. Chained calls record certificate pins, one common header interceptor and further
 * interceptors. build() applies them to the model's single client builder. create() passes that
 * client to Retrofit with Gson conversion and RxJava2 call adapters. Because the builder is
 * shared, each build() call, including the one inside create(), appends the interceptors again.
 */
package com.jallenex.mobile.core.apiclient

import com.jallenex.mobile.core.apimodel.ApiModel
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ApiServiceBuilder<T> (baseUrl: String, serviceClass: Class<T>){

    private val apiModel = ApiModel(baseUrl, serviceClass)
    fun addCertPin(pattern: String, vararg pin: String): ApiServiceBuilder<T> {
        // The map is keyed by pattern, so pinning the same pattern twice keeps only the last set
        // of pins.
        apiModel.certPin[pattern] = pin
        return this
    }

    fun withCommonHeader(commonHeader: Interceptor): ApiServiceBuilder<T> {
        apiModel.commonHeader = commonHeader
        return this
    }

    fun addInterceptor(interceptor: Interceptor) : ApiServiceBuilder<T> {
        apiModel.interceptors.add(interceptor)
        return this
    }

    fun build(): OkHttpClient {
        val builder = apiModel.clientBuilder
        if (apiModel.certPin.isNotEmpty()) {
            val certPinningBuilder = CertificatePinner.Builder()
            apiModel.certPin.forEach { (pattern: String, pin: Array<out String>) ->
                certPinningBuilder.add(pattern, *pin)
            }
            val certPinner = certPinningBuilder.build()
            apiModel.clientBuilder.certificatePinner(certPinner)
        }
        // The common header is added first, so OkHttp runs it before every interceptor added
        // through addInterceptor.
        apiModel.commonHeader?.let {builder.addInterceptor(it)}
        apiModel.interceptors.forEach { builder.addInterceptor(it) }
        return builder.build()
    }

    fun create(): T {
        val retrofit = apiModel.retrofitBuilder
            .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
            .baseUrl(apiModel.baseUrl)
            .client(build())
            .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(apiModel.serviceClass)

    }
}
