/*
 * Checks the card security code and expiry date typed into a payment form. Each field gets a
 * status code (0 for valid, 2 for failed) and a localized error message as LiveData for the UI. A
 * valid expiry date is also written to inputCard in MM/YY form, while the security code is only
 * checked. Security-code checking is skipped whenever the field is hidden.
 */
package com.jallenex.mobile.payment.viewModel.card

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.core.localization.LocalizationLookup.getLocalizedLabel
import com.jallenex.mobile.payment.listener.ExpiryDateEventListener
import com.jallenex.mobile.payment.listener.SecurityCodeEventListener
import com.jallenex.mobile.payment.error.CreditCardValidator
import com.jallenex.mobile.payment.service.dataModel.AdyenInputDetails
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

open class CardDetailsViewModel : AndroidViewModel {
    var expiryDateInputFieldListener = ExpiryDateEventListener()
    var securityCodeInputFieldListener = SecurityCodeEventListener()

    val isDisplaySecurityCodeField = MutableLiveData<Boolean>(true)

    /**
     * Layout state of the credit card expiry date input: 0 when valid, 2 when validation failed
     * */
    val expiryDateLayoutStatus = MutableLiveData<Int>(0)
    val expiryDateNotifyMessage = MutableLiveData<String>("")

    // Adyen input credit card details DTO
    val inputCard = AdyenInputDetails()

    constructor(application: Application) : super(application)

    /*
    * verifying security code of payment
    * @return boolean true - valid; false -invalid
    * */
    fun validateSecurityCode(securityCode: String, isAMEX: Boolean): Boolean {
        // When the field is hidden, any input counts as valid. The status resets to 0, but the
        // message keeps whatever text it last held.
        if (!isDisplaySecurityCodeField.value!!) {
            securityCodeLayoutStatus.value = 0
            return true
        } else if (TextUtils.isEmpty(securityCode)) {
            securityCodeLayoutStatus.value = 2

            securityCodeNotifyMessage.value = getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.securityCodeInvaild")
            return false
        } else if (isAMEX && securityCode.length != 4) {
            securityCodeLayoutStatus.value = 2

            securityCodeNotifyMessage.value = getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.amexCvvInvalidLength")
            return false
        } else if (isAMEX.not() && securityCode.length != 3) {

            securityCodeLayoutStatus.value = 2

            securityCodeNotifyMessage.value = getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.nonAmexSecurityCodeInvalidLength")
            return false
        } else {
            // The status returns to 0, but securityCodeNotifyMessage is not cleared here.
            securityCodeLayoutStatus.value = 0
            return true
        }
    }

    /**
     * verifying expiry date of credit card
     * @param expiryDate expiry date
     * @return boolean true - valid; false -invalid
     *
     * */
    fun validateExpiryDate(expiryDate: String): Boolean {
        // Accepts only MM/YY with a month from 01 to 12 and a two-digit year, such as "07/29".
        // Input like "7/29" or "07/2029" falls to the final else branch.
        if (expiryDate.matches(Regex("(?:0[1-9]|1[0-2])\\/[0-9]{2}"))) {
            val month = expiryDate.substring(0, 2)
            val year = expiryDate.substring(3, expiryDate.length)

            // The current date is read in UTC, and yearOfCentury gives two digits (2029 becomes
            // 29), which matches the year format of the input.
            val today = DateTime(DateTimeZone.UTC)
            var currentMonth = today.monthOfYear
            var currentYear = today.yearOfCentury
            // The expiry check runs before the month and year checks, so a past date reports
            // expiryDateInvalid before either of the others.
            return if (!CreditCardValidator.isValidExpiry(month, year, currentMonth, currentYear)) {
                expiryDateLayoutStatus.value = 2

                expiryDateNotifyMessage.value = getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.expiryDateInvalid")
                false
            } else if (!CreditCardValidator.isValidMonth(month)) {
                expiryDateLayoutStatus.value = 2

                expiryDateNotifyMessage.value = getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.expiryMonthInvalid")
                false
            } else if (!CreditCardValidator.isValidYear(year)) {
                expiryDateLayoutStatus.value = 2

                expiryDateNotifyMessage.value = getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.expiryYearInvalid")
                false
            } else {
                // The stored value is rebuilt from the validated parts, so inputCard only receives
                // an expiry date that passed every check.
                inputCard.expiryDate = month + "/" + year
                expiryDateLayoutStatus.value = 0
                expiryDateNotifyMessage.value = ""

                true
            }
        } else {
            expiryDateLayoutStatus.value = 2

            expiryDateNotifyMessage.value = getLocalizedLabel("payment.frmPaymentOption.clientSideErrors.expiryDateInvalid")
            return false
        }
    }

    /**
     * Layout state of the credit card security code input: 0 when valid, 2 when validation failed
     * */
    val securityCodeLayoutStatus = MutableLiveData<Int>(0)
    /**
     * Declared below the validators but set during construction, so it exists before any validator
     * writes to it.
     */
    val securityCodeNotifyMessage = MutableLiveData<String>("")
    val securityCodeFixedDigit = MutableLiveData<Int>(4)

}
