/*
 * Builds the identifying strings sent with API calls: a user agent from the app name, stored app
 * version, OS release and build id, and correlation ids that join a profile, a persisted
 * per-install id and a fresh random id.
 */
package com.jallenex.mobile.core.helper

import android.content.Context
import android.os.Build
import com.jallenex.mobile.core.utils.AppSettingUtils
import java.util.UUID

open class APIHelper {

    companion object {
        private const val STR_USER_AGENT_FORMAT = "%s/%s (Android %s; Build/%s) %s"
        private val appName = "CX-Mobile"

        fun generateUuid(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Example with stored version "1.0.0" gives "CX-Mobile/1.0.0 (Android <release>;
         * Build/<id>) <xCorrelationId>".
         */
        fun buildUserAgent(context: Context, xCorrelationId: String): String {
            return String.format(
                STR_USER_AGENT_FORMAT,
                appName,
                AppInfoPrefs.getCurrentAppVersion(context),
                Build.VERSION.RELEASE,
                Build.ID,
                xCorrelationId
            )
        }

        fun getCorrelationId(context: Context, profile: String): String {
            // A new random id is made on every call, so each correlation id differs even for the
            // same profile.
            val hope = generateUuid()
            // The stored id is created once and reused for later correlation ids
            var sessionId: String? = AppSettingUtils.getUUID(context)
            if (sessionId.isNullOrBlank()) {
                sessionId = generateUuid()
                AppSettingUtils.setUUID(context, sessionId)
            }
            // Hyphens are dropped from both ids, so profile "p" yields "p-" plus 32 hex chars,
            // "-", plus 32 more.
            return "$profile-${sessionId.replace("-", "")}-${hope.replace("-", "")}"
        }
    }
}
