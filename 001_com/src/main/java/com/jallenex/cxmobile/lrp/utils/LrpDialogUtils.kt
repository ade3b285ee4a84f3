package com.jallenex.cxmobile.lrp.utils

import android.app.Activity
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback
import dialog.DialogData
import pagestage.PageStage

/** The sign-in pages' error display: a failed call shows its error text as a status message on the page. */
object LrpDialogUtils {
    @Suppress("UNUSED_PARAMETER")
    fun showErrorDialog(
        serviceFailedModel: ApiError?,
        mBookingMode: String,
        latestPageStage: PageStage?,
        activityContext: () -> Activity?,
        showToastAction: (String?, StatusMessageType, BasicHyperlinkCallback?) -> Unit,
        showDialogAction: (DialogData) -> Unit,
    ) {
        val error = serviceFailedModel ?: ApiError.networkDisconnected()
        showToastAction(ErrorMessageHelper.getErrorMessage(error), ErrorMessageHelper.getStatusMessageType(error), null)
    }
}
