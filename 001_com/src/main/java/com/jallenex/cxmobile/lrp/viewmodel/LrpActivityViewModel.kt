package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The entry page's state: its launch options and the background it shows (nothing sets the background yet). */
class LrpActivityViewModel : ViewModel() {
    val isShowBackButton = MutableLiveData(true)
    val isLifeStyleEntry = MutableLiveData(false)
    val isPromptSignIn = MutableLiveData(false)
    val bgLoadingResId = MutableLiveData<Int?>()
    val bgImageUrl = MutableLiveData<String?>()

    fun configure(isShowBackButton: Boolean, isLifeStyleEntry: Boolean, isPromptSignIn: Boolean) {
        this.isShowBackButton.value = isShowBackButton
        this.isLifeStyleEntry.value = isLifeStyleEntry
        this.isPromptSignIn.value = isPromptSignIn
    }
}
