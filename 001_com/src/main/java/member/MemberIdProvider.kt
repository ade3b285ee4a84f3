package member

import android.content.Context
import request.NetworkUtils

/** The signed-in member's membership number (the session's, else the one the app kept: NetworkUtils'), or null with none. */
object MemberIdProvider {
    fun getMemberId(context: Context): String? = NetworkUtils.getMemberId(context).takeIf { it.isNotEmpty() }
}
