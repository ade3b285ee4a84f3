package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jallenex.cxmobile.lrp.model.FlowData
import com.jallenex.cxmobile.lrp.model.SignUpData
import navigation.NavigationEvent

/** The view model an LRP activity shares with the fragments of its journey. */
class FlowActionViewModel : ViewModel() {
    /** The journey's navigation: each event asks the activity to show its step. */
    val navigationEvent = MutableLiveData<NavigationEvent>()

    private val flowData = FlowData()
    private val signUpData = SignUpData()
    private val mobileOptionEnabled = MutableLiveData(true)
    private val containerHeight = MutableLiveData<Int>()

    fun flowData(): FlowData = flowData

    /** What the sign-up steps collect, shared by every step of the journey. */
    fun signUpData(): SignUpData = signUpData

    /** Whether the journey offers the mobile number (false: e-mail only). */
    fun mobileOptionEnabled(): MutableLiveData<Boolean> = mobileOptionEnabled

    /** Height of the current step's content, which the activity lays its pager out with. */
    fun containerHeight(): MutableLiveData<Int> = containerHeight
}
