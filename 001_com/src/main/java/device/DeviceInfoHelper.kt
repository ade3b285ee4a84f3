package device

import android.content.Context
import com.jallenex.mobile.core.utils.user.UserSessionManager

/** What the app keeps on the device about the member's onboarding. */
object DeviceInfoHelper {
    private const val PREFS = "device_info"
    private const val KEY_FIRST_ENABLEMENT_PENDING = "first_enablement_pending"

    /** A large screen (600dp or wider on its shortest side). */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.configuration.smallestScreenWidthDp >= 600

    /** Whether the first-enablement flow still has to run. */
    @JvmStatic
    fun setFirstEnablementPending(context: Context, pending: Boolean) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_FIRST_ENABLEMENT_PENDING, pending).apply()

    @JvmStatic
    fun isFirstEnablementPending(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_FIRST_ENABLEMENT_PENDING, false)

    private const val KEY_SIGN_UP_COMPLETED = "sign_up_completed"

    /** Whether a member finished signing up on this device (the sign-up's code was verified). */
    @JvmStatic
    fun setSignUpCompleted(context: Context, completed: Boolean) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_SIGN_UP_COMPLETED, completed).apply()

    /** Whether this device has a member who signed up on it (read as the sign-up-completed flag; unconfirmed). */
    @JvmStatic
    fun isRegistered(context: Context): Boolean =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_SIGN_UP_COMPLETED, false)

    private const val KEY_CONSENT = "consent"

    /** Whether the member's consent (the consent screen's) was sent and accepted on this device. */
    @JvmStatic
    fun setConsent(context: Context, consent: Boolean) =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_CONSENT, consent).apply()

    /** A member is signed in on this device. */
    @JvmStatic
    fun isLoggedIn(context: Context): Boolean = UserSessionManager.isLoggedIn(context)

    /** Web pages can be opened signed on: the signed-in member's session is there to carry over. */
    @JvmStatic
    fun isSsoEnabled(context: Context): Boolean = isLoggedIn(context)
}
