package com.jallenex.mobile.olss.olci.cabinPreference

import com.jallenex.mobile.uicomponent.CxOverlayDialog

/** The cabin preference details pop-up: its one button closes it. */
class CabinPreferenceDialogListener : CxOverlayDialog.CxOverlayDialogListener {
    override fun onLeftButtonClick(dialog: CxOverlayDialog) { dialog.dismiss() }

    override fun onRightButtonClick(dialog: CxOverlayDialog) { dialog.dismiss() }
}
