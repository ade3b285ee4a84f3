package device

import android.content.Context
import com.jallenex.mobile.core.utils.AppSettingUtils

/** The device's own identifiers. */
object DeviceUtils {
    fun getDeviceId(context: Context): String = AppSettingUtils.getUUID(context)

    /** What a member-account request sends as its correlation id: the device id (unconfirmed). */
    fun getDeviceInfo(context: Context): String = getDeviceId(context)
}
