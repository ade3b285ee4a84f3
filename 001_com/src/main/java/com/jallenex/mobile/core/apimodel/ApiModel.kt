/*
 * Holds the mutable settings one ApiServiceBuilder accumulates, with an OkHttp builder preset to
 * ApiConfig's timeouts in seconds.
 */
package com.jallenex.mobile.core.apimodel

import com.jallenex.mobile.core.config.ApiConfig
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * As a data class, its equality and hashCode use only baseUrl and serviceClass, not pins or
 * interceptors.
 */
data class ApiModel<T>(val baseUrl: String, val serviceClass: Class<T>) {
    val certPin = mutableMapOf<String, Array<out String>>()
    val interceptors = mutableListOf<Interceptor>()
    var commonHeader : Interceptor? = null
        set(value) { field = value}
    val retrofitBuilder = Retrofit.Builder()
    val clientBuilder = OkHttpClient
        .Builder()
        .connectTimeout(ApiConfig.getConnectTimeOut(), TimeUnit.SECONDS)
        .readTimeout(ApiConfig.getReadTimeOut(), TimeUnit.SECONDS)
}
