/*
 * Looks up a configuration string by key, preferring a JSON map saved in SharedPreferences under
 * "META_MAP" and falling back to the manifest meta-data of the app's own package.
 */
package com.jallenex.cxauthsdk.auth

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.google.gson.Gson

object MetaDataReader {

    const val META_KEY_SOCIAL_BINDING_URI = "social_binding_uri"
    const val META_KEY_SOCIAL_IDP_REDIRECT_ENDPOINT_URI = "social_idp_redirect_endpoint_uri"

    fun getMetaValue(context: Context, key: String): String? {
        val ai: ApplicationInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )

        val metaMap = getMetaMap(context)
        // A key present in the stored map wins even if its value is null; otherwise the manifest
        // value is used, or null when there is no meta-data bundle.
        if (metaMap != null && metaMap.containsKey(key)) {
            return metaMap[key]
        } else if (ai != null && ai.metaData != null) {
            return ai.metaData.getString(key)
        }

        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun getMetaMap(context: Context): HashMap<String, String>? {
        val metaMapString = SharedPrefsStore(context).getPref("META_MAP")
        val gsonBuilder = Gson()

        return gsonBuilder.fromJson(metaMapString, HashMap::class.java) as HashMap<String, String>?
    }
}
