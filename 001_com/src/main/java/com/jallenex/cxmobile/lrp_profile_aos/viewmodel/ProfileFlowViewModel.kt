package com.jallenex.cxmobile.lrp_profile_aos.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenex.centricloginauth.journey.AuthJourney
import com.jallenex.cxmobile.lrp.viewmodel.LrpBaseViewModel
import event.Event
import uimodel.StatusMessage

/**
 * The edit profile screen's shared flow state: the route a page asks for, back navigation (null: one
 * step back, else back to that route), the loading flag, status messages and the flow's data.
 */
class ProfileFlowViewModel : LrpBaseViewModel() {
    val requestedRoute = MutableLiveData<String?>()
    val backNavigation = MutableLiveData<String?>()
    val loading = MutableLiveData<Boolean>()
    val statusMessage = MutableLiveData<Event<StatusMessage>>()
    val flowData = ProfileFlowData()

    fun navigateBack(destination: String? = null) {
        backNavigation.value = destination
    }
}

/** What the flow has learned on its way: the last verification the member passed (set by syncCCSIStepUpData). */
class ProfileFlowData {
    var verifiedStep: AuthJourney.JourneyStep? = null
}
