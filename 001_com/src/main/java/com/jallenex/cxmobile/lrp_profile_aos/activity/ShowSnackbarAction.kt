/*
 * Builds a snackbar on the activity's root view and hands it to the activity before it is shown.
 * It then applies the background for the status type and displays the snackbar, using empty text
 * when the message is null.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.google.android.material.snackbar.Snackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.CxLrpSnackbar
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

class ShowSnackbarAction(
    private val activity: EditProfileActivity,
    private val message: String?,
    private val statusType: StatusMessageType
) : () -> Unit {
    override fun invoke() {
        CxLrpSnackbar.make(activity.window.decorView.rootView, message ?: "", Snackbar.LENGTH_LONG).also {
            activity.setStatusMessageUI(it)
        }.apply {
            setPromptThemBackground(statusType)
            show()
        }
    }
}
