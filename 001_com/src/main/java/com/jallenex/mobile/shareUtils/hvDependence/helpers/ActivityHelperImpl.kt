package com.jallenex.mobile.shareUtils.hvDependence.helpers

import android.app.Activity
import android.app.AlertDialog
import helpers.ActivityHelper

/** The ActivityHelper of one page: its errors show as a dialog over it. */
class ActivityHelperImpl(override val activity: Activity) : ActivityHelper {
    override fun showError(message: String) {
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
