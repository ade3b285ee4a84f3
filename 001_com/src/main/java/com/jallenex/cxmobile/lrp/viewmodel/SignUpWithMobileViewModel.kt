package com.jallenex.cxmobile.lrp.viewmodel

import android.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jallenex.cxmobile.lrp.model.SignUpData
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.uicomponent.interfaces.DropdownListener
import com.jallenex.mobile.uicomponent.lrp.CxLrpDropDown
import resource.Resource

/**
 * The sign-up step that takes the member's country code and mobile number: the layout binds both
 * fields and its continue button; a valid number is kept in the journey's sign-up data and asks for
 * the OTP, and a journey without the mobile option goes straight on to the information step.
 */
class SignUpWithMobileViewModel : LrpBaseViewModel() {
    interface Listener {
        fun clearFocusOnFields()
        fun validateInputs(): Boolean
    }

    val countryCode = MutableLiveData("")
    val mobileNumber = MutableLiveData("")
    private var signUpData: SignUpData? = null
    private var listener: Listener? = null
    private val mobileOptionEnabled = MutableLiveData(true)
    private val hideKeyboardEvent = MutableLiveData<Boolean>()
    private val sectionInfoResult = MutableLiveData<Resource<Boolean>>()
    private val otpTrigger = MutableLiveData<Boolean>()

    /** The country code drop-down's list: the served country codes, the picked one's code in the box. */
    val countryCodeListener = object : DropdownListener<CxLrpDropDown> {
        override fun onDropdownClick(dropdownView: CxLrpDropDown) {
            val codes = LocalizationLookup.getSelectors2("ibe.frmIbePassengerDetails.countryCode")
            AlertDialog.Builder(dropdownView.context)
                .setItems(codes.map { it.label.orEmpty() }.toTypedArray()) { _, which -> countryCode.value = codes[which].value }
                .show()
        }
    }

    fun setSignUpData(data: SignUpData?) { signUpData = data }
    fun setListener(listener: Listener) { this.listener = listener }
    fun mobileOptionEnabled(): MutableLiveData<Boolean> = mobileOptionEnabled
    fun hideKeyboardEvent(): LiveData<Boolean> = hideKeyboardEvent
    fun sectionInfoResult(): LiveData<Resource<Boolean>> = sectionInfoResult
    fun otpTrigger(): LiveData<Boolean> = otpTrigger

    /** Shows what the journey holds already; without the mobile option this step is skipped. */
    fun prepare() {
        countryCode.value = signUpData?.countryCode ?: ""
        mobileNumber.value = signUpData?.mobileNumber ?: ""
        if (mobileOptionEnabled.value == false) sectionInfoResult.value = Resource(true)
    }

    /** A number of 4 to 15 digits. */
    fun isValidMobileNumber(): Boolean = mobileNumber.value.orEmpty().matches(Regex("\\d{4,15}"))

    fun onContinueClick() {
        listener?.clearFocusOnFields()
        hideKeyboardEvent.value = true
        if (listener?.validateInputs() != true) return
        signUpData?.countryCode = countryCode.value
        signUpData?.mobileNumber = mobileNumber.value
        otpTrigger.value = true
        // The number is kept for the code the journey sends once the member is enrolled; the details step follows.
        sectionInfoResult.value = Resource(true)
    }
}
