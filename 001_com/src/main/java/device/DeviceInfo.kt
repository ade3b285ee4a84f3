/* The device's id (the app's installation id), as the travel-document scan pages hand it to the scan and token SDK. */
package device

import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.olss.utils.ActivityTracker

object DeviceInfo {
    val deviceId: String get() = AppSettingUtils.getUUID(ActivityTracker.appContext)
    fun deviceId() = deviceId

    /** The host the content images are served from (as the localized content names it). */
    @JvmStatic
    fun getImageHost(): String = com.jallenex.mobile.handlers.LocalizedStrings.getString("newHomescreen.rendition.imagehost")
}
