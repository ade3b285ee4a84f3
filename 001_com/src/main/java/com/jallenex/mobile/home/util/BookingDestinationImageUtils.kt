/*
 * Builds the URL of a city's destination image from a localized path template. It fills in the
 * base URL, the city code, a per-city index version, a rendition folder and a size string chosen
 * from the screen density. getImageUrl calls getNumberVersion first because that call sets the
 * object-wide haveUrl flag. If the city has no version entry, the flag stays false and the result
 * is the bundled drawable's resource URL. The result comes back wrapped in a new MutableLiveData
 * that already holds the value.
 */
package com.jallenex.mobile.home.util

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.network.util.UrlUtil
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.home.R

object BookingDestinationImageUtils {
    private var mReplaceDomainName = "{{domain}}"
    private var mReplaceCityCodeName = "{{citycode}}"
    private var mReplaceNumberVersionName = "{{indexVersion}}"
    private var mReplaceRenditionName = "{{size}}"
    private var mReplaceRenditionFolder = "{{renditionFolder}}"
    private var MDPI_VALUE = 160 //MDPI (Medium)
    private var HDPI_VALUE = 240 //HDPI (High)
    private var XDPI_VALUE = 320 //XHDPI (X-High)
    private var XXDPI_VALUE = 480 //XXHDPI (XX-High)
    private var MDPI_RESOLUTION = "240.240" //MDPI (Medium)
    private var HDPI_RESOLUTION = "450.450" //HDPI (High)
    private var XDPI_RESOLUTION = "900.900" // XHDPI (X-High)
    private var XXDPI_RESOLUTION = "1133.1133" // XXHDPI (2X-High)
    private var XXXDPI_RESOLUTION = "1700.1133" // XXXHDPI (3X-High)
    /**
     * Written only by getNumberVersion and read by getImageUrl right after it, so the flag
     * describes the most recent lookup.
     */
    private var haveUrl = false

    @JvmStatic
    fun getImageUrl(cityCode: String, context: Context): MutableLiveData<String> {
        // This call must come before the haveUrl check, because it is what sets the flag for this
        // city.
        val versionCode = getNumberVersion(cityCode)
        var destinationUrl = DEFAULTIMAGEURL
        if (haveUrl) {
            val domainUrl = LocalizationLookup.getLocalizedLabel("general.frmHome.destinationImagePathFormat")
                    .replace(mReplaceDomainName, UrlUtil.getBaseUrl(context), false)
                    .replace(mReplaceCityCodeName, cityCode, false)
                    .replace(mReplaceNumberVersionName, versionCode, false)
            val imageUrlPath = domainUrl.replace(mReplaceRenditionFolder, LocalizationLookup.getLocalizedLabel("appConfig.appConfig.promotionDestinationImageRenditionPath"), false)
            // For example, a densityDpi of 300 maps to xhdpi, which gives the size "900.900".
            val imageUrlSize = when (getRendition(context)) {
                BookingDestinationImageUtils.Resolutions.mdpi -> MDPI_RESOLUTION
                BookingDestinationImageUtils.Resolutions.hdpi -> HDPI_RESOLUTION
                BookingDestinationImageUtils.Resolutions.xhdpi -> XDPI_RESOLUTION
                BookingDestinationImageUtils.Resolutions.xxhdpi -> XXDPI_RESOLUTION
                BookingDestinationImageUtils.Resolutions.xxxhdpi -> XXXDPI_RESOLUTION
            }
            destinationUrl = imageUrlPath.replace(mReplaceRenditionName, imageUrlSize, false)
        }
        return MutableLiveData(destinationUrl)
    }

    fun getNumberVersion(cityCode: String): String {
        // Resetting the flag here stops a previous city's match from carrying over.
        haveUrl = false
        var versionCode = LocalizationLookup.getLocalizedLabel("general.frmHome.destinationImageDefaultIndexVersion")
        // If several selectors carry this city code, the last one wins. With no match, the default
        // version is kept and haveUrl stays false.
        LocalizationLookup.getSelectors2("general.frmHome.destinationImageIndexVersion").forEach {
            if (it.label == cityCode) {
                haveUrl = true
                versionCode = it.value
            }
        }
        return versionCode
    }

    fun getRendition(context: Context): Resolutions {
        val density: Int = context.getResources().getDisplayMetrics().densityDpi
        var rendition: Resolutions
        // The ranges are: up to 160 is mdpi, 161–240 hdpi, 241–320 xhdpi, 321–480 xxhdpi, and
        // anything higher xxxhdpi. For example, 420 falls in the xxhdpi range.
        when (density) {
            in Int.MIN_VALUE..MDPI_VALUE -> rendition = Resolutions.mdpi
            in (MDPI_VALUE + 1)..HDPI_VALUE -> rendition = Resolutions.hdpi
            in (HDPI_VALUE + 1)..XDPI_VALUE -> rendition = Resolutions.xhdpi
            in (XDPI_VALUE + 1)..XXDPI_VALUE -> rendition = Resolutions.xxhdpi
            else -> rendition = Resolutions.xxxhdpi
        }
        return rendition
    }

    /**
     * The drawable's integer resource id is appended to the package-based prefix.
     */
    private val DEFAULTIMAGEURL = "res://com.jallenex.mobile.home/" + R.drawable.default_background_image

    enum class Resolutions {
        mdpi,
        hdpi,
        xhdpi,
        xxhdpi,
        xxxhdpi
    }
}
