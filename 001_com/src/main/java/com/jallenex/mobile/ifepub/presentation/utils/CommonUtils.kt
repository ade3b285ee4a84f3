/*
 * Builds a new OkHttpClient on each call, with 30-second connect and 15-second read timeouts.
 */
package com.jallenex.mobile.ifepub.presentation.utils

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object CommonUtils {
    fun getCommonRetrofitClient(): OkHttpClient {
        val loggingInterceptor =  HttpLoggingInterceptor()
        // Level NONE makes the added interceptor log nothing; raising the level here turns on
        // request logging.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val mBuilder = OkHttpClient().newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
                .apply {
                    addInterceptor(loggingInterceptor)
                }
        return mBuilder.build()
    }

}
