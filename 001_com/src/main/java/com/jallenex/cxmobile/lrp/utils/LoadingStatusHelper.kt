package com.jallenex.cxmobile.lrp.utils

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The state of a sign-in the app runs outside the journey screen (after a finished login): the
 * screen shows loading while it runs, closes when it ends, and goes on with its journey when asked.
 */
object LoadingStatusHelper {
    enum class Status { LOADING, IDLE, FINISHED, CONTINUE }

    interface Callback {
        fun onLoading(toShowLoading: Boolean)
        fun onFinish()
        fun onContinue()
    }

    val status = MutableStateFlow<Status?>(null)

    fun observe(owner: LifecycleOwner, scope: CoroutineScope, callback: Callback) {
        scope.launch {
            status.collect {
                when (it) {
                    Status.LOADING -> callback.onLoading(true)
                    Status.IDLE -> callback.onLoading(false)
                    Status.FINISHED -> callback.onFinish()
                    Status.CONTINUE -> callback.onContinue()
                    null -> {}
                }
            }
        }
    }
}
