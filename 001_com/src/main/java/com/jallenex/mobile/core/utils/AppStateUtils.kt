package com.jallenex.mobile.core.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

object AppStateUtils {

    private val foreground = MutableLiveData<Boolean>()

    init {
        // The process lifecycle is started while any activity is started.
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> foreground.value = true
                Lifecycle.Event.ON_STOP -> foreground.value = false
                else -> {}
            }
        })
    }

    /** True when the app comes to the foreground, false when it goes to the background. */
    fun foregroundState(): LiveData<Boolean> = foreground
}
