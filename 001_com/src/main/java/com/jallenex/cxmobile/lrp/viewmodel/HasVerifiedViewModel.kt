package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.mobile.handlers.LocalizedStrings
import v5.AccountInfo

/** The reset page telling a member whose contact is verified already that they may go on. */
class HasVerifiedViewModel : ViewModel() {
    private val isVerified = MutableLiveData<Boolean>()
    // The translation key is chosen here (no caller names it).
    private val title = MutableLiveData(LocalizedStrings.get("ccsi.forgotPassword.hasVerified.title"))
    private var account: AccountInfo? = null

    fun getIsVerified(): MutableLiveData<Boolean> = isVerified
    fun getTitle(): MutableLiveData<String> = title
    fun setAccountInfo(info: AccountInfo?) { account = info }
    fun getAccountInfo(): AccountInfo? = account
}
