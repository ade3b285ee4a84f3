package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.handlers.LocalizedStrings
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The reset page where the member proves who they are by their date of birth (typed dd/MM/yyyy):
 * once it is a date, the page's callback asks for a code to the member's mobile number, and the
 * service sends it only when the date is the member's.
 */
class DateOfBirthViewModel : LrpBaseViewModel() {
    val mDateOfBirth = MutableLiveData("")
    /** The page's message under the field (empty: none). */
    val dobError = MutableLiveData("")
    /** The mobile number the enquiry found, where the code goes. */
    var mMobileNo: String = ""
    private var otpCallback: (() -> Unit)? = null

    fun setData(flow: FlowActionViewModel) { mMobileNo = flow.getData().mobilePhoneNumber.orEmpty() }

    fun setOtpCallback(callback: () -> Unit) { otpCallback = callback }

    /** The typed date as the service takes it (yyyy-MM-dd), or null when it is not a date. */
    fun serviceDate(): String? = try {
        val typed = SimpleDateFormat("dd/MM/yyyy", Locale.US).apply { isLenient = false }.parse(mDateOfBirth.value.orEmpty())
        SimpleDateFormat("yyyy-MM-dd", Locale.US).format(typed!!)
    } catch (e: java.text.ParseException) {
        null
    }

    /** The page's continue: a date asks for the code, anything else shows the page's message. */
    fun submit() {
        if (serviceDate() == null) {
            dobError.value = LocalizedStrings.get(KEY_DOB_ERROR)
            return
        }
        dobError.value = ""
        otpCallback?.invoke()
    }

    companion object {
        // Chosen here (no caller names it), as the forgot-membership page's.
        const val KEY_DOB_ERROR = "ccsi.forgotPassword.dateOfBirth.error"
    }
}
