package com.jallenex.cxmobile.lrp.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog.DialogData

/**
 * Base of the LRP screens' view models: the status messages and dialogs they ask their screen to show,
 * and the title, message and action button of the pages built on activity_base_content.
 */
open class LrpBaseViewModel : ViewModel() {
    val statusMessageEvent = MutableLiveData<String?>()
    val dialogEvent = MutableLiveData<DialogData>()
    val title = MutableLiveData<String>()
    val message = MutableLiveData<String>()
    val actionText = MutableLiveData<String>()
    private var onActionClickListener: ((View) -> Unit)? = null

    /** The screen's answer to a tap on the page's action button. */
    fun setOnActionClickListener(listener: (View) -> Unit) {
        onActionClickListener = listener
    }

    fun onActionClick(view: View) {
        onActionClickListener?.invoke(view)
    }
}
