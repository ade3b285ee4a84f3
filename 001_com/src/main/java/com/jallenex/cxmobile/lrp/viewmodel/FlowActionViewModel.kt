package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import navigation.NavigationEvent

/** The view model an LRP activity shares with the fragments of its journey. */
class FlowActionViewModel : ViewModel() {
    /** The journey's navigation: each event asks the activity to show its step. */
    val navigationEvent = MutableLiveData<NavigationEvent>()
}
