package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.fragment.signIn.RetrievePasswordMethodViewHolder.RetrievePasswordMethod

/** The reset page's choice of how the member names themselves: the methods offered and the one chosen. */
class RetrievePasswordViewModel : ViewModel() {
    val initialFlag = MutableLiveData<Boolean>()
    val usernameEnabled = MutableLiveData(false)
    val selectedMethod = MutableLiveData(RetrievePasswordMethod.PHONE_NUMBER)
    val screenState = MutableLiveData(SCREEN_NAME)

    /** In tab order; the username method only where it is enabled. */
    val availableMethods: List<RetrievePasswordMethod>
        get() = RetrievePasswordMethod.values().filter { it != RetrievePasswordMethod.USERNAME || usernameEnabled.value == true }

    companion object {
        const val SCREEN_NAME = "RETRIEVE_PASSWORD"
    }
}
