package member

import android.content.Context
import com.jallenex.centricloginauth.handler.AuthHandler

/** The signed-in member's membership number (the session's user id), or null with no member signed in. */
object MemberIdProvider {
    fun getMemberId(context: Context): String? = AuthHandler.getSession()?.userId
}
