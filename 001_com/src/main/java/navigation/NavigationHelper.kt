package navigation

import android.content.Context
import android.content.Intent
import com.jallenex.cxmobile.lrp_profile_aos.activity.EditProfileActivity
import routes.ProfileRoute
import routes.routeOf

/** Opens the app's pages that a sign-in step leads on to. */
object NavigationHelper {
    enum class Target { MEMBERSHIP_OR_USERNAME }

    /** MEMBERSHIP_OR_USERNAME: the edit profile screen at its sign-in and password page (what the member signs in with). */
    fun openTarget(context: Context, target: Target) {
        val route = when (target) {
            Target.MEMBERSHIP_OR_USERNAME -> routeOf(ProfileRoute.NAV_SIGN_IN_PASSWORD_PAGE)
        }
        context.startActivity(
            Intent(context, EditProfileActivity::class.java).putExtra(EditProfileActivity.KEY_FLAG_FLOW_DESTINATION_ROUTE, route),
        )
    }
}
