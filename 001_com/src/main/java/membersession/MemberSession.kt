/* The signed-in state of the user as the booking screens read it. */
package membersession

import android.content.Context
import com.jallenex.mobile.core.utils.user.UserSessionManager

object MemberSession {
    fun isLoggedIn(context: Context): Boolean = UserSessionManager.isLoggedIn(context)

    /** A member whose sign-in has ended (signed out or timed out) since the member flag was set. */
    fun isSessionExpired(context: Context): Boolean =
        UserSessionManager.isMember(context) && !UserSessionManager.isLoggedIn(context)
}
