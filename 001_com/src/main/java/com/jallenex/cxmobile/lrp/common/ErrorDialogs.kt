/*
 * A blocking error dialog for fragments, built on the fragment's context with a black blur and a
 * localized close button.
 */
package com.jallenex.cxmobile.lrp.common

import android.graphics.Color
import androidx.fragment.app.Fragment
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.CXStyle
import com.jallenex.mobile.uicomponent.CxBlurDialog

/** Shows a failed request's [title] and [message] in a dialog that its close button dismisses. */
fun Fragment.showErrorDialog(title: String?, message: String?) {
    // requireContext throws if the fragment is detached, so call this only while it is attached.
    CxBlurDialog(requireContext(), CXStyle.SUN_STYLE)
        .setBlurColor(Color.BLACK)
        .setTitle(title)
        .setContent(message)
        .setPrimaryBtnStr(LocalizedStrings.get("ccsi.common.genericErrorPopup.close"))
        .setCanCancelOutside(false)
        .setDialogListener(object : CxBlurDialog.CxBlurDialogListener {
            // Outside taps are disabled, so this close button is what dismisses the dialog.
            override fun onPrimaryButtonClick(cxBlurDialog: CxBlurDialog) = cxBlurDialog.dismiss()
        }).show()
}
