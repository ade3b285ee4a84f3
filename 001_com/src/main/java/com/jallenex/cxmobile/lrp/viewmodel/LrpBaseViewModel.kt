package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog.DialogData

/** Base of the LRP screens' view models: the status messages and dialogs they ask their screen to show. */
open class LrpBaseViewModel : ViewModel() {
    val statusMessageEvent = MutableLiveData<String?>()
    val dialogEvent = MutableLiveData<DialogData>()
}
