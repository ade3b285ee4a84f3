package com.jallenex.centricloginauth.journey

/**
 * A journey that re-authenticates the signed-in member before a sensitive change: the step it
 * runs and whether the identifier it verifies becomes the member's sign-in ID.
 */
class AuthJourney(val step: JourneyStep) : JourneyContext() {
    private var signInIdFlow = false

    enum class JourneyStep { StepUp1, ChangePassword, VerifyMobile, VerifyEmail, Enable2fa }

    fun isSignInIdFlow(): Boolean = signInIdFlow

    fun setSignInIdFlow(signInIdFlow: Boolean) {
        this.signInIdFlow = signInIdFlow
    }
}
