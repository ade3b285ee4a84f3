package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether a journey screen shows its loading view; its steps set it, the activity shows or hides the view. */
class LoadingViewModel : ViewModel() {
    val loadingState = MutableLiveData(false)
}
