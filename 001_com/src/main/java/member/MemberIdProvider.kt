package member

import android.content.Context
import request.MemberSignInPrefs

/** The signed-in member's membership number (the session's, else the one the app kept: MemberSignInPrefs'), or null with none. */
object MemberIdProvider {
    fun getMemberId(context: Context): String? = MemberSignInPrefs.getMemberId(context).takeIf { it.isNotEmpty() }
}
