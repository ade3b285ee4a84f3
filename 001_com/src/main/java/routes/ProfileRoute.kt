package routes

/** The destinations of the profile page's navigation graph (ProfileFragment's NavHost). */
enum class ProfileRoute {
    NAV_PROFILE,
    NAV_STATUS_POINTS_DETAIL,
    NAV_BENEFIT_DETAILS,
    NAV_MY_BENEFIT,
    NAV_MY_REWARDS,
    // The edit profile screen's pages (EditProfileActivity's NavHost) and the routes it runs a journey for first.
    NAV_YOUR_PROFILE_PAGE,
    NAV_ACCOUNT_DETAILS_PAGE,
    NAV_SIGN_IN_PASSWORD_PAGE,
    NAV_ACCOUNT_SECURITY_PAGE,
    NAV_TRAVEL_DOCUMENTS_PAGE,
    NAV_PASSKEY_MANAGEMENT_PAGE,
    NAV_EDIT_MOBILE,
    NAV_EDIT_EMAIL,
    NAV_SET_MOBILE_AS_SIGN_IN_ID,
    NAV_SET_EMAIL_AS_SIGN_IN_ID,
    NAV_CHANGE_PASSWORD_PAGE,
}

/** The route string of a navigation destination. */
fun routeOf(route: Enum<*>): String = "${route.declaringJavaClass.simpleName}.${route.name}"

/** The route of a page that takes the flow's type (and one-time code channel) as arguments. */
fun Enum<*>.routeWithTypeArg(): String = routeOf(this) + "?type={type}&otpType={otpType}"

