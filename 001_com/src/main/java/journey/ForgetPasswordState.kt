package journey

/** The steps of the reset-password journey. */
enum class ForgetPasswordState { InputIdentifier, Get_OTP, InputEmailOtp, InputDob, InputNewPassword, ResetLinkSent }

/** The back action a step reports to the back end. */
enum class BackAction(val backendValue: String) { Back("BACK") }

/** The back action of the date-of-birth step. */
enum class DobBackAction(val backendValue: String) { Back("DOB_BACK") }

/** How the member names themselves on the identifier step. */
enum class IdentifierType { MemberId, Mobile, Email }

/** The journey's page stage is the journey screens' one. */
typealias PageStage = pagestage.PageStage
