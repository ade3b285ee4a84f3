package com.jallenex.cxmobile.lrp.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

/** The full-screen loading shown once a step succeeded, while the app moves on; it goes with the page that showed it. */
class LoadingDialog(private val page: Fragment) {
    fun show() {
        val view = page.viewLifecycleOwnerLiveData.value ?: return
        Dialog(page.requireContext()).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
            view.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) dismiss() })
        }
    }
}
