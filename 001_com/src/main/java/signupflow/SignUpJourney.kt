package signupflow

import pagestage.PageStage

/** The sections of the welcome page's journey: the welcome page and the passkey sign-up. */
class SignUpJourney {
    enum class Section { SECTION_WELCOME, SECTION_SIGNUP_CREATE_PASSKEY }

    /** The stage the journey's page reached last. */
    var pageStage: PageStage? = null

    fun getLatestPageStage(): PageStage? = pageStage
}
