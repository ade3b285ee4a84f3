package com.jallenex.cxmobile.lrp.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** What a journey's screens tell their activity: each event says a new screen is shown. One bus per activity. */
class ScreenEventBus : ViewModel() {
    class ScreenEvent

    val events = MutableLiveData<ScreenEvent>()

    fun push(event: ScreenEvent) { events.value = event }

    companion object {
        fun get(fragment: Fragment): ScreenEventBus = ViewModelProvider(fragment.requireActivity())[ScreenEventBus::class.java]
    }
}
