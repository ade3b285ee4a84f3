package com.jallenex.cxmobile.lrp.viewmodel

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.uicomponent.lrp.CXLrpTextField

/** The reset page where the member gives their e-mail address, to which the code goes. */
class EmailAddressViewModel : ViewModel() {
    val emailAddress = MutableLiveData<String>()
    /** Whether the address typed last is not an e-mail address (null: none typed yet). */
    val isEmailAddressErrorEnabled = MutableLiveData<Boolean>()
    private var flowViewModel: FlowActionViewModel? = null

    fun setFlowViewModel(flow: FlowActionViewModel) { flowViewModel = flow }

    /** Takes the address in [field] and checks its form. */
    fun setEmailAddressInput(field: CXLrpTextField) {
        val text = field.getTextFieldInputText().trim()
        emailAddress.value = text
        isEmailAddressErrorEnabled.value = !Patterns.EMAIL_ADDRESS.matcher(text).matches()
    }

    fun getOtpRecipient(): String? = emailAddress.value
}
