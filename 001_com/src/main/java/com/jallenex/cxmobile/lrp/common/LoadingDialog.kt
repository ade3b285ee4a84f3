package com.jallenex.cxmobile.lrp.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/** The full-screen loading shown once a sign-in succeeded, while the app moves on. */
class LoadingDialog(private val context: Context?) {
    fun show() {
        val context = context ?: return
        Dialog(context).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }
}
