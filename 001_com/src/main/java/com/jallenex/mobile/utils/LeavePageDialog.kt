package com.jallenex.mobile.utils

import android.app.Activity
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CxOverlayDialog

/**
 * Asks whether to leave the payment page: the left button stays, the right one leaves and runs
 * onLeave. Either button closes the dialog.
 */
object LeavePageDialog {
    @JvmStatic
    fun show(activity: Activity, onLeave: () -> Unit) {
        CxOverlayDialog(activity, activity.window.decorView)
            .setContent(LocalizedStrings.get("payment.frmPaymentOption.leavePageContent"))
            .setLeftBtnStr(LocalizedStrings.get("payment.popPaymentFirstTimeout.firstTimeoutContinue"))
            .setRightBtnStr(LocalizedStrings.get("payment.popPaymentFirstTimeout.firstTimeoutLeavePayment"))
            .setDialogListener(object : CxOverlayDialog.CxOverlayDialogListener {
                override fun onLeftButtonClick(dialog: CxOverlayDialog) {
                    dialog.dismiss()
                }

                override fun onRightButtonClick(dialog: CxOverlayDialog) {
                    dialog.dismiss()
                    onLeave()
                }
            })
            .build()
    }
}
