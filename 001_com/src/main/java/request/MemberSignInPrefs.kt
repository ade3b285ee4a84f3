package request

import android.content.Context
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.mobile.core.utils.user.UserSessionManager
import device.DeviceInfoHelper

/** What the welcome page reads and keeps of the signed-in member on the device. */
object MemberSignInPrefs {
    private const val PREFS = "lrp_member"

    /** Forgets the earlier sign-in's flag (the session itself stays). */
    @Suppress("UNUSED_PARAMETER")
    fun clearSignInState(context: Context, clearAll: Boolean) = UserSessionManager.setLoggedIn(context, false)

    fun isSignedIn(context: Context): Boolean = UserSessionManager.isLoggedIn(context)

    /** The member of the session, else the one the app kept. */
    fun getMemberId(context: Context): String =
        AuthHandler.getSession()?.userId?.takeIf { it.isNotEmpty() } ?: UserSessionManager.getMemberId(context)

    fun isFirstEnablement(context: Context): Boolean = DeviceInfoHelper.isFirstEnablementPending(context)

    private fun save(context: Context, key: String, value: Any) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        .apply { if (value is Boolean) putBoolean(key, value) else putString(key, value.toString()) }.apply()

    fun saveHashKey(context: Context, hashKey: String) = save(context, "hashKey", hashKey)

    fun saveTierCode(context: Context, tierCode: String) = save(context, "tierCode", tierCode)

    fun saveCobrandCardHolder(context: Context, holder: Boolean) = save(context, "cobrandCardHolder", holder)

    fun saveEmailAddress(context: Context, emailAddress: String) = save(context, "emailAddress", emailAddress)
}
