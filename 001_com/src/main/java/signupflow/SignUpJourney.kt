package signupflow

import pagestage.PageStage

/** The sections of the welcome page's journey: the welcome page and the passkey sign-up. */
class SignUpJourney {
    enum class Section { SECTION_WELCOME, SECTION_SIGNUP_CREATE_PASSKEY }

    /** The stage the journey's page reached last. */
    var pageStage: PageStage? = null

    fun getLatestPageStage(): PageStage? = pageStage

    /** The member's answer to the offer of a passkey; the passkey step tells the journey's starter (null: the step is left). */
    var passkeyEnabled = false
        private set
    var onPasskeyStep: ((Boolean?) -> Unit)? = null
    fun updatePasskeyEnabled(enabled: Boolean) {
        passkeyEnabled = enabled
        onPasskeyStep?.invoke(enabled)
    }
    fun navigateBack() = onPasskeyStep?.invoke(null)
}
