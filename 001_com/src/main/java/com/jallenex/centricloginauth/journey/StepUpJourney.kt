package com.jallenex.centricloginauth.journey

/**
 * A step-up journey of a profile edit: the contact detail it verifies and whether the member must
 * step up (re-enter the password) first. StepUpType names the step the step-up page runs, sent
 * between screens by its name.
 */
class StepUpJourney(val type: Type) : JourneyContext() {
    private var stepUpRequired = false

    enum class Type { VerifyMobile, VerifyEmail }

    enum class StepUpType { StepUp1, ChangePassword, VerifyMobile, VerifyEmail, Enable2fa }

    fun isStepUpRequired(): Boolean = stepUpRequired

    fun setStepUpRequired(stepUpRequired: Boolean) {
        this.stepUpRequired = stepUpRequired
    }
}
