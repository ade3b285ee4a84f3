package model

/** The reset-password journey: its pages, each shown under one of the banner steps. */
class ResetPasswordRoute {
    enum class ResetPasswordStep { STEP1, STEP2, STEP3 }

    enum class ResetPasswordPage(val step: ResetPasswordStep) {
        InputUserInfo(ResetPasswordStep.STEP1),
        OTPOption(ResetPasswordStep.STEP2),
        VerifyOTP(ResetPasswordStep.STEP2),
        ResetPassword(ResetPasswordStep.STEP3),
    }
}
