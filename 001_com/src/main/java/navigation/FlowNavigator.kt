package navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

/**
 * The sign-in journeys' shared navigation: the journey a screen runs (set when its activity starts and
 * cleared when it goes), the navigation event of a section (its step and the fragment that shows it)
 * and the activity's fragment dispatcher.
 */
object FlowNavigator {
    enum class FlowType { WELCOME_PAGE, SIGN_IN, SIGN_UP, RESET_PASSWORD, ACCOUNT_DELETION, FIRST_ENABLEMENT, FORGOT_MEMBERSHIP_NUMBER }

    var flowType: FlowType? = null
        private set

    var dispatcher: FragmentDispatcher? = null
        private set

    /** The fragment (under com.jallenex.cxmobile.lrp.fragment) of each section or page name. */
    private val fragments = mapOf(
        "SECTION_WELCOME" to "WelcomePageFragment",
        "SECTION_SIGNUP_CREATE_PASSKEY" to "passkeyPageFragment.PasskeySignUpCreateFragment",
        "SECTION_SIGN_IN_TOTAL" to "signIn.SignInFragment",
        "SECTION_SIGN_IN_MOBILE" to "signIn.SignInWithMobileFragment",
        "SECTION_SIGN_UP" to "SignUpWithMobileFragment",
        "SECTION_OTP" to "OtpFragment",
        "SECTION_INFO" to "InformationFragment",
        "SECTION_CPC" to "CommunicationPreferenceFragment",
        "SECTION_PASSWORD" to "CreatePasswordFragment",
        "InputUserInfo" to "ForgotOrRetrievePasswordFragment",
        "OTPOption" to "forgetpassword.OtpOptionFragment",
        "VerifyOTP" to "OtpFragment",
        "ResetPassword" to "CreatePasswordFragment",
        "SECTION_CONFIRM" to "AccountDeletionConfirmFragment",
        "SECTION_VERIFY_INFO" to "forgotmembership.VerifyInfoFragment",
        "SECTION_VERIFY_DOB" to "forgotmembership.VerifyDobFragment",
        "SECTION_VERIFICATION_CODE" to "VerificationCodeFragment",
        "SECTION_VERIFY_IDENTITY" to "VerifyIdentityFragment",
    )

    @JvmStatic
    fun setFlowType(type: FlowType) { flowType = type }

    /** The event that shows [section] of the current journey; [data] is what the step is given (account info, flow data). */
    @JvmStatic
    @JvmOverloads
    fun navigateTo(section: Enum<*>, data: Any? = null): NavigationEvent {
        // A page whose fragment is not in the build yet (README) gives an event without a fragment.
        val fragment = fragments[section.name]?.let {
            try {
                FragmentFactory().instantiate(FlowNavigator::class.java.classLoader!!, "com.jallenex.cxmobile.lrp.fragment.$it")
            } catch (e: Fragment.InstantiationException) {
                null
            }
        }
        return NavigationEvent(section, fragment, flowType, data)
    }

    /** Keeps [fragmentDispatcher] as the current activity's dispatcher and hands it back. */
    @JvmStatic
    fun attachDispatcher(fragmentDispatcher: FragmentDispatcher): FragmentDispatcher {
        dispatcher = fragmentDispatcher
        return fragmentDispatcher
    }

    /** Whether sign-up tries the referral-code page after the member's details (an A/B test; its page is missing, so it is off). */
    @JvmStatic
    fun enableReferralCodeABTesting(): Boolean = false

    /** Whether the sign-up upgrades a session of another journey (then the communication step follows the details); nothing here starts one. */
    @JvmStatic
    fun isLRPSessionUpgrade(): Boolean = false

    @JvmStatic
    fun clear() {
        flowType = null
        dispatcher = null
    }
}
