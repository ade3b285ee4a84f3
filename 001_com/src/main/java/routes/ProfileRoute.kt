package routes

/** The destinations of the profile page's navigation graph (ProfileFragment's NavHost). */
enum class ProfileRoute {
    NAV_PROFILE,
    NAV_STATUS_POINTS_DETAIL,
    NAV_BENEFIT_DETAILS,
    NAV_MY_BENEFIT,
    NAV_MY_REWARDS,
}

/** The route string of a navigation destination. */
fun routeOf(route: Enum<*>): String = route.name
