package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenex.mobile.handlers.LocalizedStrings

/** The page that tells the member their membership number was sent to [emailAddress]; its action signs in. */
class RequestSuccessViewModel : LrpBaseViewModel() {
    val emailAddress = MutableLiveData<String>()
    /** A page the screen opens in its web view (an empty address opens nothing). */
    val webUrl = MutableLiveData<String>()

    fun loadData() {
        title.value = LocalizedStrings.get("ccsi.forgotMembership.success.title")
        message.value = listOf(LocalizedStrings.get("ccsi.forgotMembership.success.description"), emailAddress.value)
            .filterNot { it.isNullOrEmpty() }.joinToString(" ")
        actionText.value = LocalizedStrings.get("ccsi.common.signIn")
    }
}
