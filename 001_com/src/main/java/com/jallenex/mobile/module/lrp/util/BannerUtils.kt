/* A status message over an activity's page: the LRP snackbar, coloured for success or error, shown until dismissed. */
package com.jallenex.mobile.module.lrp.util

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

object BannerUtils {
    fun showStatusMessage(activity: Activity, message: String, type: StatusMessageType) {
        CxLrpSnackbar.make(activity.window.decorView.rootView, message, Snackbar.LENGTH_INDEFINITE).apply { setPromptThemBackground(type) }.show()
    }
}
