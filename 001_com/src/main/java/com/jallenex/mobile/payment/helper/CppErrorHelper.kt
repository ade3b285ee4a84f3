/*
 * Turns payment failures into a bottom overlay dialog. Both entry points, one for service errors
 * and one for failed redirect web pages, settle on a title, a message and a button label, then
 * hand them to handleErrorWithBottomPopup. That method configures a CxOverlayDialog on the
 * activity's decor view and builds it. Service errors fall back to localized default texts unless
 * the response carries its own, and no caller here passes a right-button label. The message may
 * hold a {{uuid}} placeholder, which is filled with a support reference.
 */
package com.jallenex.mobile.payment.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitErrorModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.payment.service.R
import com.jallenex.mobile.uicomponent.CxOverlayDialog
import com.jallenex.mobile.uicomponent.utility.BasicHyperlinkCallback

object CppErrorHelper {

    /**
     * These defaults are looked up once, when the object is first accessed, so a label that
     * changes later is not picked up here.
     */
    val TECH_ERROR_TITLE = LocalizationLookup.getLocalizedLabel("payment.popPaymentProcessFailed.title")
    val TECH_ERROR_CONTENT = LocalizationLookup.getLocalizedLabel("payment.popPaymentProcessFailed.message")
    val TECH_ERROR_POSITIVE_TITLE = LocalizationLookup.getLocalizedLabel("common.retry")

    fun handleCppErrorWithPopup(activity: Activity, allowRetry: Boolean, apiServiceFailedModel: com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel?, hyperlinkCallback: BasicHyperlinkCallback?, dialogCtaCallback: CxOverlayDialog.CxOverlayDialogListener?) {
        // Passes an empty support error code, so the {{uuid}} placeholder receives the bare UUID.
        handleCppErrorWithPopup(activity, allowRetry, apiServiceFailedModel, "", hyperlinkCallback, dialogCtaCallback)
    }

    /**
     * Shows the payment error popup, preferring the title, message and button text of the
     * first error returned by the service over the default texts.
     */
    fun handleCppErrorWithPopup(activity: Activity, allowRetry: Boolean, apiServiceFailedModel: com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel?,
                                supportErrorCode: String, hyperlinkCallback: BasicHyperlinkCallback?, dialogCtaCallback: CxOverlayDialog.CxOverlayDialogListener?) {
        var title: String = TECH_ERROR_TITLE
        var msg: String = TECH_ERROR_CONTENT
        var positiveBtnStr: String = TECH_ERROR_POSITIVE_TITLE
        val negativeBtnStr = ""

        // Only HTTP request failures can override the defaults; a null model or any other error
        // type keeps the localized texts.
        when (apiServiceFailedModel?.errorType) {
            APIServiceFailedModel.RetrofitApiErrorType.HTTP_REQUEST_FAILURE -> {
                val coreRetrofitErrorModel: CoreRetrofitErrorModel? = apiServiceFailedModel?.coreRetrofitErrorModel
                // Only the first error in the list is read, and each of its fields replaces a
                // default only when non-empty. For example, a title of "" keeps TECH_ERROR_TITLE,
                // while a message of "Card declined" replaces TECH_ERROR_CONTENT.
                if (coreRetrofitErrorModel != null && !coreRetrofitErrorModel.isErrorsEmpty) {
                    val errorModel: CoreRetrofitErrorModel.ErrorModel? = coreRetrofitErrorModel.errors?.get(0)

                    if (!errorModel?.title.isNullOrEmpty()) {
                        title = errorModel?.title.toString()
                    }

                    if (!errorModel?.message.isNullOrEmpty()) {
                        msg = errorModel?.message.toString()
                    }

                    if (!errorModel?.positiveTitle.isNullOrEmpty()) {
                        positiveBtnStr = errorModel?.positiveTitle.toString()
                    }
                }
            }
            else -> {}
        }

        handleErrorWithBottomPopup(activity, title, msg, positiveBtnStr, negativeBtnStr, supportErrorCode, hyperlinkCallback, dialogCtaCallback)
    }

    /**
     * Shows the popup for a payment that failed on the redirect web page.
     */
    fun handleWebPageErrorWithPopup(activity: Activity, allowRetry: Boolean, supportErrorCode: String, hyperlinkCallback: BasicHyperlinkCallback?, dialogCtaCallback: CxOverlayDialog.CxOverlayDialogListener?) {
        // These labels are read at call time rather than taken from the cached constants, and the
        // message key differs from the service-error default.
        val title = LocalizationLookup.getLocalizedLabel("payment.popPaymentProcessFailed.title")
        val msg: String = LocalizationLookup.getLocalizedLabel("popPaymentProcessFailed.redirectWebpageErrorReturned")
        val positiveBtnStr: String = LocalizationLookup.getLocalizedLabel("common.retry")

        var negativeBtnStr = ""

        handleErrorWithBottomPopup(activity, title, msg, positiveBtnStr, negativeBtnStr, supportErrorCode, hyperlinkCallback, dialogCtaCallback)
    }

    /**
     * Builds and shows the bottom popup; empty texts are left unset.
     * "{{uuid}}" in the content is replaced with the app's short UUID, suffixed with the support error code if given.
     * Without a hyperlink callback, links are opened with an ACTION_VIEW intent.
     */
    fun handleErrorWithBottomPopup(activity: Activity,
                                   title: String = "",
                                   content: String = "",
                                   positiveTitle: String = "",
                                   negativeTitle: String = "",
                                   supportErrorCode: String = "",
                                   hyperlinkCallback: BasicHyperlinkCallback? = null,
                                   dialogCtaCallback: CxOverlayDialog.CxOverlayDialogListener? = null) {

        val window = activity.window
        val rootView: View = window.decorView
        // The dialog is attached to the activity's decor view, and the left button gets the
        // positive-button background.
        val countryPopup = CxOverlayDialog(activity, rootView)
                .setLeftBtnBackground(R.drawable.bg_bottom_remark_popup_positive_btn)

        val countryPopupBuilder = countryPopup
                .setDialogType(1)
                .setCanCancelOutside(true)
        // Each setter below runs only for a non-empty argument, so the default parameter values
        // leave that part of the dialog untouched.
        if (title.isNotEmpty()) {
            countryPopupBuilder.setTitle(title)
        }

        val uuid = AppSettingUtils.getShortUUID(activity)
        // With a UUID of "AB12" and code "E01" this gives "AB12-E01"; with no code it gives
        // "AB12". String.replace substitutes every occurrence of the placeholder.
        val shortUuid = if (supportErrorCode.isNotEmpty()) uuid + "-" + supportErrorCode else uuid
        if (content.isNotEmpty()) {
            countryPopupBuilder.setContent(content.replace("{{uuid}}", shortUuid))
        }

        if (positiveTitle.isNotEmpty()) {
            countryPopupBuilder.setLeftBtnStr(positiveTitle)
        }

        if (negativeTitle.isNotEmpty()) {
            countryPopupBuilder.setRightBtnStr(negativeTitle)
        }

        // In the fallback, if no installed app can open the URL, startActivity throws
        // ActivityNotFoundException, and nothing here catches it.
        if (hyperlinkCallback != null) {
            countryPopupBuilder.setHyperlinkCallback(hyperlinkCallback)
        } else {
            countryPopupBuilder.setHyperlinkCallback(
                        object : BasicHyperlinkCallback() {
                            override fun handleHtmlMsg(url: String, newsId: String?, highlightText: String) {
                                val i = Intent()
                                i.action = Intent.ACTION_VIEW
                                i.data = Uri.parse(url)

                                activity.startActivity(i)
                            }
                        })
        }

        // The listener is attached only when one is supplied, so callers that pass null receive no
        // button callbacks from this code.
        if (dialogCtaCallback != null) {
            countryPopupBuilder.setDialogListener(dialogCtaCallback)
        }

        // build() is called last, so the dialog is created with every option set above.
        countryPopupBuilder.build()
    }
}
