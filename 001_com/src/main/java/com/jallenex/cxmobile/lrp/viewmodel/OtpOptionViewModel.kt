package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.cxservicelrp.dataModel.resetPin.response.OtpOption
import com.jallenex.mobile.handlers.LocalizedStrings

/**
 * The reset page where the member picks how their one-time code reaches them: the ways the
 * enquiry offered (from the journey's account info), the one chosen, the page's error message and
 * what submitting does.
 */
class OtpOptionViewModel : ViewModel() {
    private val title = MutableLiveData<String>()
    private val errorMessage = MutableLiveData<String>()
    val options = MutableLiveData<List<OtpOption>>(emptyList())
    val chosenOption = MutableLiveData<OtpOption?>()
    private var flowViewModel: FlowActionViewModel? = null
    private var onSubmit: (() -> Unit)? = null

    fun getTitle(): MutableLiveData<String> = title
    fun getErrorMessage(): MutableLiveData<String> = errorMessage
    fun getSelectedOption(): OtpOption? = chosenOption.value
    fun getFlowViewModel(): FlowActionViewModel? = flowViewModel

    /** A new visit: the options of the journey's account (none yet without one), none chosen. */
    fun resetState() {
        title.value = LocalizedStrings.get("newSignIn.forgotPassword.otpOption.title")
        options.value = flowViewModel?.accountInfo?.otpOptions.orEmpty()
        chosenOption.value = null
    }

    /** Takes the journey's account info: its OTP options are offered, the first one chosen. */
    fun setFlowViewModel(flow: FlowActionViewModel) {
        flowViewModel = flow
        options.value = flow.accountInfo.otpOptions.orEmpty()
        chosenOption.value = options.value?.firstOrNull()
    }

    fun setOnSubmitListener(listener: () -> Unit) { onSubmit = listener }

    /** Chooses the offered option of [type] (SMS, EMAIL); another type leaves the choice as it is. */
    fun selectOption(type: String) {
        options.value?.firstOrNull { it.type == type }?.let { chosenOption.value = it }
    }

    /** The page's send button: sends the code by the chosen way. */
    fun submit() {
        if (chosenOption.value != null) onSubmit?.invoke()
    }
}
