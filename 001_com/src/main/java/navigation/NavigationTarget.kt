package navigation

/** The sign-in method a login journey moves to; loginMethod is the name the sign-in screen knows it by. */
enum class NavigationTarget(val loginMethod: String) { Mobile("MOBILE"), Email("EMAIL"), MemberId("MEMBERNUMBER") }

enum class NavigationAction { GOTO, GOBACK }
