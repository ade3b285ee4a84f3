/*
 * Helpers the olss screens share: form values kept between visits (the last booking reference or
 * e-ticket number, in the app's preferences) and the check that an api success carries data.
 */
package com.jallenex.mobile.olss.utils

import android.content.Context
import action.ActionPayload
import com.jallenex.mobile.core.helper.AppPreferences
import events.ApiSuccessEvent

object ApiUtils {

    /**
     * The check-in service's base URL, as the travel-document scan hands it on (and the seat preference page calls it,
     * before any scan page has registered a context): olci-mobile/ on the base domain, what UrlUtil.buildUrl makes.
     */
    val baseUrl: String get() = com.jallenex.mobile.core.apimodel.CxServiceAppConfigModel.getBaseDomain() + "olci-mobile/"

    fun getCachedValue(context: Context, key: String): String? = AppPreferences(context).get(key)

    /** A success whose data is the server's error list. */
    fun hasError(event: ApiSuccessEvent): Boolean =
        (event.data as? com.jallenex.mobile.olss.mmbAncillaryService.dataModel.RetrofitErrorModel)?.errors?.isNotEmpty() == true

    /** A success with no payload, or an action payload without data, holds nothing to show. */
    fun isInvalidResponse(event: ApiSuccessEvent): Boolean {
        val payload = event.payload
        return payload == null || (payload is ActionPayload && payload.data == null)
    }

    @JvmStatic
    fun getHttpClient(): okhttp3.OkHttpClient = okhttp3.OkHttpClient()

    fun getRetrofit(baseUrl: String, client: okhttp3.OkHttpClient): retrofit2.Retrofit = retrofit2.Retrofit.Builder().baseUrl(baseUrl)
        .client(client).addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create()).build()

    /** Who calls (unconfirmed reading: the platform's name). */
    fun getClientHeader(): String = "Android"

    /** No seat (preference) code chosen. */
    @JvmStatic
    fun isEmptySeatCode(code: String?): Boolean = code.isNullOrEmpty()

    @JvmStatic
    fun isBlank(value: String?): Boolean = value.isNullOrBlank()

    /** Whether the booking session is still live (kept in the app's preferences); an ended one sends the user back to retrieve the booking. */
    fun setSessionActive(context: Context, active: Boolean) {
        AppPreferences(context).putBoolean("olss_session_active", active)
    }
}
