package com.jallenex.cxmobile.lrp.viewmodel

import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.utils.EmailValidator

/**
 * The first step of the forgot-membership-number journey: the member's family name and e-mail. A
 * name is letters and spaces (as the app's other name fields take), an e-mail a whole address; what
 * passed is kept, and submitInfo hands it to the journey's account info for the next step.
 */
class VerifyInfoViewModel : ForgotMembershipStepViewModel() {
    private var familyName: String? = null
    private var email: String? = null

    /** Checks a family name ([isFamilyName]) or a given name. */
    fun validateName(isFamilyName: Boolean, name: String): ValidationResult {
        val value = name.trim()
        if (value.isEmpty() || !value.matches(NAME_PATTERN)) {
            return ValidationResult(false, LocalizedStrings.get(if (isFamilyName) KEY_FAMILY_NAME_ERROR else KEY_GIVEN_NAME_ERROR))
        }
        if (isFamilyName) familyName = value
        return ValidationResult(true)
    }

    fun validateEmail(address: String): ValidationResult {
        val value = address.trim()
        if (!EmailValidator.isValidEmail(value)) return ValidationResult(false, LocalizedStrings.get(KEY_EMAIL_ERROR))
        email = value
        return ValidationResult(true)
    }

    fun submitInfo() {
        accountInfo?.apply {
            familyName = this@VerifyInfoViewModel.familyName
            email = this@VerifyInfoViewModel.email
        }
    }

    companion object {
        private val NAME_PATTERN = Regex("[a-zA-Z\\s]+")
        // The translation keys of the messages are chosen here (no caller names them).
        const val KEY_FAMILY_NAME_ERROR = "ccsi.forgotMembership.familyName.error"
        const val KEY_GIVEN_NAME_ERROR = "ccsi.forgotMembership.givenName.error"
        const val KEY_EMAIL_ERROR = "ccsi.forgotMembership.email.error"
    }
}
