/* The device's id (the app's installation id), as the travel-document scan pages hand it to the scan and token SDK. */
package device

import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.olss.utils.ActivityTracker

object DeviceInfo {
    val deviceId: String get() = AppSettingUtils.getUUID(ActivityTracker.appContext)
    fun deviceId() = deviceId
}
