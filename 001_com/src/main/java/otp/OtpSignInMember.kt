package otp

/** How a sign-in goes on: with the password, or with a one-time code. */
enum class SignInType { SIGN_IN_WITH_PW, SIGN_IN_WITH_OTP }

/** What a one-time-code sign-in knows of the member: their number and login, whether they have no password yet, and how they sign in. */
data class OtpSignInMember(
    val memberId: String?,
    val loginId: String?,
    val isSignInUnverifiedMember: Boolean,
    val signInType: SignInType,
)
