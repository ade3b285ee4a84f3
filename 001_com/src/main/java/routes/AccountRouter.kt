/*
 * Opens the signed-in member's account pages that routed content names: the profile screen's
 * pages (status and points, benefits) and the edit profile screen's (account details, security,
 * passkeys, sign-in and password, travel documents). Digital vouchers are listed on the benefits page.
 */
package routes

import android.app.Activity
import android.content.Intent
import com.jallenex.cxmobile.lrp_profile_aos.activity.EditProfileActivity
import com.jallenex.cxmobile.lrp_profile_aos.activity.ProfileActivity
import landing.LandingType

class AccountRouter {

    fun openAccountOverview(activity: Activity) = openEditProfile(activity, ProfileRoute.NAV_ACCOUNT_DETAILS_PAGE)

    fun openAccountSecurity(activity: Activity) = openEditProfile(activity, ProfileRoute.NAV_ACCOUNT_SECURITY_PAGE)

    fun openPassKey(activity: Activity) = openEditProfile(activity, ProfileRoute.NAV_PASSKEY_MANAGEMENT_PAGE)

    fun openSigninAndPassword(activity: Activity) = openEditProfile(activity, ProfileRoute.NAV_SIGN_IN_PASSWORD_PAGE)

    fun openTravelDocument(activity: Activity) = openEditProfile(activity, ProfileRoute.NAV_TRAVEL_DOCUMENTS_PAGE)

    fun openDigitalVoucher(activity: Activity) = openProfile(activity, ProfileRoute.NAV_MY_BENEFIT)

    fun openBenefits(activity: Activity) = openProfile(activity, ProfileRoute.NAV_MY_BENEFIT)

    fun openStatusPointsDetails(activity: Activity) = openProfile(activity, ProfileRoute.NAV_STATUS_POINTS_DETAIL)

    private fun openEditProfile(activity: Activity, route: ProfileRoute) = activity.startActivity(
        Intent(activity, EditProfileActivity::class.java).putExtra(EditProfileActivity.KEY_FLAG_FLOW_DESTINATION_ROUTE, routeOf(route))
    )

    private fun openProfile(activity: Activity, route: ProfileRoute) =
        activity.startActivity(ProfileActivity.newIntent(activity, LandingType.TRAVEL, startRoute = routeOf(route)))
}
