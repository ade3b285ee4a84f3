/*
 * Builds the ready-to-fly banner for a trip from a JSON config stored in a localized selector
 * label. The config is looked up by route, falling back to a wildcard entry for the destination.
 * Its startHour and endHour frame a window around a reference time that the check-in time must
 * fall in, and the operating carrier must be CX. The banner and link keys in the config are
 * themselves localized. Any failure leaves the default banner, which is hidden and has empty text.
 */
package com.jallenex.mobile.utils

import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.home.util.isWithinHours
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import java.util.Locale

class ReadyToFlyUtil {
    companion object {
        private const val START_HOUR_LABEL = "startHour"
        private const val END_HOUR_LABEL = "endHour"
        private const val BANNER_LABEL = "banner"
        private const val LINK_LABEL = "link"
        private const val CX_CODE = "CX"

        /**
         * Fields are set only when the banner is shown. Callers get a hidden banner with empty
         * strings whenever the config is missing or malformed, the time is outside the window, or
         * the carrier differs. Every exception from parsing or lookup is swallowed.
         */
        fun getBanner(checkInTime: String, referenceTime: Long, originalCode: String, destinationCode: String, operateCompany: String): ReadyToFlyBanner {
            val banner = ReadyToFlyBanner()
            val codeStr = getConfigForCode(originalCode, destinationCode)
            if (codeStr != null && codeStr.isNotEmpty()) {
                try {
                    // All backslashes are stripped before parsing, so escaped quotes in the stored
                    // label become plain JSON quotes.
                    val codeObj = JSONObject(codeStr.replace("\\", ""))
                    // The window check runs before the carrier check, so a check-in time that Joda
                    // cannot parse throws and is swallowed even for other carriers.
                    val showBanner = isCheckInWithinWindow(checkInTime, referenceTime, codeObj, "yyyy-MM-dd'T'HH:mm:ssZ") && isCathayCode(operateCompany)

                    if (showBanner) {
                        val content = localizeBanner(codeObj.getString(BANNER_LABEL))
                        val link = localizeLink(codeObj.getString(LINK_LABEL))
                        banner.apply {
                            bannerContent = content
                            bannerLink = link
                            showReadyToFlyBanner = showBanner
                        }
                    }
                } catch (e: Exception) {
                }
            }

            return banner
        }

        // a route-specific config wins over the wildcard config for the destination
        private fun getConfigForCode(fromCode: String, toCode: String): String? {
            // Keys take the form "FROM-TO" and "*-TO": origin AAA to destination BBB tries
            // "AAA-BBB", then "*-BBB". A null or empty route value counts as absent.
            val routeConfig = LocalizationLookup.getSelectorLabelByValue("readyToFly.lite2.config", combineCodes(fromCode, toCode))
            val wildcardConfig = LocalizationLookup.getSelectorLabelByValue("readyToFly.lite2.config", toWildcardKey(toCode))
            return if (routeConfig.isNullOrEmpty()) wildcardConfig else routeConfig
        }

        private fun isWithinWindow(timeInMillis: Long, referenceTime: Long, bannerObj: JSONObject?) =
            isHourInWindow(timeInMillis, referenceTime, bannerObj)

        private fun localizeBanner(key: String?) = try {
            if (!key.isNullOrEmpty()) LocalizationLookup.getLocalizedLabel(key) else ""
        } catch (e: Exception) { "" }

        private fun localizeLink(key: String?) = try {
            if (!key.isNullOrEmpty()) LocalizationLookup.getLocalizedLabel(key) else ""
        } catch (e: Exception) { "" }


        private fun combineCodes(startCode: String, endCode: String) = "$startCode-$endCode"
        private fun toWildcardKey(code: String) = "*-$code"

        private fun isCheckInWithinWindow(checkInTime: String, referenceTime: Long, bannerObj: JSONObject?, format: String): Boolean {
            var timeInMillis = DateTime.parse(
                    checkInTime,
                    DateTimeFormat.forPattern(format)
            ).millis

            // cut the check-in time down to the number of digits of the reference time
            if (timeInMillis.toString().length > referenceTime.toString().length) {
                // For example, a 13-digit millisecond value against a 10-digit seconds reference
                // keeps its first 10 digits, which is the same as dividing by 1000.
                timeInMillis = timeInMillis.toString().substring(0, referenceTime.toString().length).toLong()
            }

            return isWithinWindow(timeInMillis, referenceTime, bannerObj)
        }

        private fun isHourInWindow(timeInMillis: Long, referenceTime: Long, codeObj: JSONObject?): Boolean {
            return try {
                val startWindow = codeObj?.getInt(START_HOUR_LABEL) ?: 0
                val endWindow = codeObj?.getInt(END_HOUR_LABEL) ?: 0
                // Inside the window means isWithinHours holds for startHour and fails for endHour.
                // A missing or non-integer key makes getInt throw, which gives false. A null
                // object uses 0 for both hours.
                isWithinHours(referenceTime, timeInMillis, startWindow) && !isWithinHours(referenceTime, timeInMillis, endWindow)
            } catch (exception: Exception) {
                false
            }
        }

        /**
         * Upper-casing with the device default locale lets "cx" match as well.
         */
        private fun isCathayCode(operatingAirlineCode: String): Boolean = operatingAirlineCode.uppercase(Locale.getDefault()) == CX_CODE
    }

    class ReadyToFlyBanner {
        var bannerContent: String = ""
        var bannerLink: String = ""
        var showReadyToFlyBanner: Boolean = false
    }
}
