package navigation

/** The sections of the sign-in journey. */
class SignInJourney {
    enum class Section { SECTION_SIGN_IN_TOTAL, SECTION_SIGN_IN_MOBILE, SECTION_VERIFICATION_CODE, SECTION_VERIFY_IDENTITY }
}
