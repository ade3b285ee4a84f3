/*
 * Forwards the blur dialog's two button clicks to the matching actions in the dialog data. If an
 * action is null, that click does nothing, and the dialog argument itself is never used.
 */
package com.jallenex.cxmobile.lrp_profile_aos.activity

import com.jallenex.mobile.uicomponent.CxBlurDialog
import uimodel.DialogData

class DialogButtonListener(
    private val dialogData: DialogData
) : CxBlurDialog.CxBlurDialogListener {
    override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) {
        dialogData.primaryAction?.invoke()
    }

    override fun onSecondaryButtonClick(cxBlurDialog: CxBlurDialog) {
        dialogData.secondaryAction?.invoke()
    }
}
