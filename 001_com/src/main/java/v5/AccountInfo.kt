package v5

import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.OtpOption
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod
import com.jallenex.mobile.core.data.LocalizationModel
import java.io.Serializable

/**
 * The member whose password is reset: what they typed to name themselves (login id or username and
 * names), then what the enquiry found (member id, mobile, e-mail, the ways a one-time code can reach
 * them) and the service meta of the locale.
 */
class AccountInfo(
    var loginId: String? = null,
    var username: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
) : Serializable {
    /** The login id the enquiry falls back to: the username a username reset gives. */
    val defaultLoginId: String? get() = username
    var memberId: String? = null
    var mobilePhoneCountryCode: String? = null
    var mobilePhoneNumber: String? = null
    var emailAddress: String? = null
    var isMobilePhoneVerified = false
    var otpOptions: List<OtpOption>? = null
    var retrievePasswordMethod: RetrievePasswordMethod? = null
    var enteredUsername: String? = null
    /** The family name and e-mail the forgot-membership-number journey and the OTP steps take (the last name and e-mail address). */
    var familyName: String? get() = lastName; set(value) { lastName = value }
    var email: String? get() = emailAddress; set(value) { emailAddress = value }
    @Transient var serviceConfig: LocalizationModel? = null
    /** How the member named themselves (the reset method's name), which the page paths tell apart. */
    val loginType: String? get() = retrievePasswordMethod?.name
    /** The channel of the one-time code sent (SMS, EMAIL) and the service's reference of that code. */
    var otpType: String? = null
    /** Whether the member signs in with their mobile number, and whether they have a password yet. */
    var isMobileLogin = false
    var hasPassword = false
    var otpReferenceId: String? = null
    /** Sign-up: what the member entered over the steps, and the enrolment's state and token of the new member. */
    @Transient var signUpData: com.jallenex.cxmobile.lrp.model.SignUpData? = null
    var state: String? = null
    var token: String? = null
    /** The member's tier code, which the reset pages' tracking asks about (the enquiry names none). */
    fun getMemberTierCode(): String? = null
}
