package com.jallenex.cxmobile.lrp.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp.utils.PhoneFormatter
import com.jallenex.cxmobile.lrp.utils.extension.buildOtpAction
import com.jallenex.cxmobile.lrp.utils.extension.handleOtpAction
import com.jallenex.mobile.handlers.LocalizedStrings
import model.ResetPasswordRoute.ResetPasswordPage
import navigation.FlowNavigator

/**
 * The reset page where the member completes the mobile number the enquiry found (shown masked): the
 * code goes to the number typed, which the service takes only when it is the member's.
 */
class CompletePhoneNumberViewModel : LrpBaseViewModel() {
    val maskedNumber = MutableLiveData("")
    val phoneNumber = MutableLiveData("")
    private val phoneNumberError = MutableLiveData("")
    private var flow: FlowActionViewModel? = null

    fun getPhoneNumberError(): MutableLiveData<String> = phoneNumberError

    /** The journey's view model, whose input value the page seeds. */
    fun getOtpViewModel(): FlowActionViewModel? = flow

    fun setData(flow: FlowActionViewModel) {
        this.flow = flow
        maskedNumber.value = PhoneFormatter.mask(flow.getData().mobilePhoneNumber.orEmpty())
    }

    /** The page's continue: a number asks for a code to it, then the code page follows. */
    fun submit(context: Context) {
        val journey = flow ?: return
        val number = phoneNumber.value.orEmpty().trim()
        if (!number.matches(Regex("[0-9]{4,15}"))) {
            phoneNumberError.value = LocalizedStrings.get(KEY_PHONE_ERROR)
            return
        }
        phoneNumberError.value = ""
        handleOtpAction(this, context, buildOtpAction(this, journey.getData()), number, journey) {
            journey.navigationEvent.value = FlowNavigator.navigateTo(ResetPasswordPage.VerifyOTP, journey.getData())
        }
    }

    companion object {
        // Chosen here (no caller names it).
        const val KEY_PHONE_ERROR = "ccsi.forgotPassword.completePhoneNumber.error"
    }
}
