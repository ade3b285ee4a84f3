/*
 * Turns a failed NDC request into a dialog for the user. Each public entry point pulls a title,
 * message and code from its input, either a failed API model, a booking-flow ErrorInfo or an
 * NdcGenericError. It then passes them to the four-string handleNdcError, which picks localized
 * fallback text and button labels and calls showPopup. The dialog gets a NewSearchCallback, which
 * stops the booking timer and can reopen the booking panel page.
 */
package com.jallenex.mobile.module.ndcBooking.util

import android.content.Context
import android.content.Intent
import android.view.View
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcGenericError
import com.jallenex.mobile.activities.BookingPanelActivity
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.handlers.BookingSessionHandler
import com.jallenex.mobile.handlers.CustomDialog
import com.jallenex.mobile.base.ViewActionListener as CustomErrorDialogCallback
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager
import errorinfo.ErrorInfo

object NdcErrorHandler {

    const val NDC_TECHNICAL_ERROR_CODE = "NDC_TECHNICAL_ERROR"

    /**
     * Handles an API failure from NDC.
     * For the specified error code (NDC_TECHNICAL_ERROR), the error title and message will be overridden.
     */
    fun handleNdcError(
        context: Context,
        apiServiceFailedModel: APIServiceFailedModel?,
        isOnlyAllowNewSearch: Boolean = false // Should override the positive button
    ) {
        // Only the first error in the list is read. A null anywhere in the chain leaves title,
        // message and code null, and the shared handler then shows the technical-error text.
        val error = apiServiceFailedModel?.coreRetrofitErrorModel?.errors?.firstOrNull()

        val title = error?.title
        val message = error?.message
        val code = error?.code

        handleNdcError(context, title, message, code, isOnlyAllowNewSearch)
    }

    /** A failed booking-flow request, handled as the NDC API failure it carries. */
    fun handleError(context: Context, error: ErrorInfo) {
        // Leaves isOnlyAllowNewSearch at its default of false, so the dismiss button is kept.
        handleNdcError(context, error.apiServiceFailedModel)
    }

    fun handleNdcError(context: Context, ndcGenericError: NdcGenericError?, isOnlyAllowNewSearch: Boolean = false) {
        val code = ndcGenericError?.code
        val title = ndcGenericError?.title
        val message = ndcGenericError?.message

        handleNdcError(context, title, message, code, isOnlyAllowNewSearch)

    }

    fun handleNdcError(
        context: Context,
        errorTitle: String?,
        errorMessage: String?,
        errorCode: String?,
        isOnlyAllowNewSearch: Boolean // Should override the positive button
    ) {
        val positiveButtonStr = LocalizationLookup.getLocalizedLabel("ibe.frmIbeFlightSearchResult.newSearch")
        val negativeButtonStr = LocalizationLookup.getLocalizedLabel("common.dismiss")

        val ndcTechnicalErrTitle =
            LocalizationLookup.getLocalizedLabel("ndc.technicalErrorTitle")
        // The {{uuid}} placeholder in the localized text is replaced with the short UUID from
        // AppSettingUtils.
        val ndcTechnicalErrMsg = LocalizationLookup
            .getLocalizedLabel("ndc.technicalErrorContent")
            .replace("{{uuid}}", AppSettingUtils.getShortUUID(context))

        // The technical text replaces each missing or empty field, and replaces both fields when
        // the code equals NDC_TECHNICAL_ERROR_CODE. For example, code "X" with title "" and
        // message "Seat lost" shows the technical title with "Seat lost". The dismiss label goes
        // in the positive slot and the new-search label in the negative slot. With
        // isOnlyAllowNewSearch set, only the new-search label is passed.
        showPopup(
            context = context,
            title = if (errorCode == NDC_TECHNICAL_ERROR_CODE || errorTitle.isNullOrEmpty()) ndcTechnicalErrTitle else errorTitle,
            message = if (errorCode == NDC_TECHNICAL_ERROR_CODE || errorMessage.isNullOrEmpty()) ndcTechnicalErrMsg else errorMessage,
            positiveString = if (isOnlyAllowNewSearch) null else negativeButtonStr,
            negativeString = positiveButtonStr,
            dialogCallback = NewSearchCallback(context)
        )
    }

    fun showPopup(
        context: Context,
        title: String?,
        message: String?,
        positiveString: String?,
        negativeString: String?,
        dialogCallback: CustomErrorDialogCallback?
    ) {
        // Each setter runs only for a non-empty value, so any null or empty argument keeps the
        // builder's own default. The dialog can always be cancelled.
        CustomDialog(context).newBuilder().apply {
            if (!title.isNullOrEmpty()) {
                setTitle(title)
            }
            if (!message.isNullOrEmpty()) {
                setContent(message)
            }
            if (!positiveString.isNullOrEmpty()) {
                setPositiveStr(positiveString)
            }
            if (!negativeString.isNullOrEmpty()) {
                setNegativeStr(negativeString)
            }
            if (dialogCallback != null) {
                setErrorCallback(dialogCallback)
            }
        }
            .setCancelable(true)
            .show()
    }

    class NewSearchCallback(private val context: Context): CustomErrorDialogCallback {
        /**
         * Stops the booking timer before deciding whether to navigate.
         */
        override fun onViewAttached(view: View?) {
            // Stop timer if new search
            BookingSessionHandler.stopBookingTimer(context)

            // When the context is already a BookingPanelActivity, nothing is launched.
            // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing page instance in the
            // task instead of stacking a new one.
            if (context !is BookingPanelActivity) {
                val intent = Intent(
                    context,
                    NdcDataManager.ndcFlowType.bookingPanelPage
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    putExtra("apply_recent_search", true)
                }

                // The offer item extra is added only when NdcDataManager has a selected featured
                // offer.
                NdcDataManager.getSelectedFeaturedOfferItem()?.let {
                    intent.putExtra("offerItem", it)
                }
                context.startActivity(intent)
            }
        }

        override fun onViewDetached(view: View?) {
            /* no-op */
        }

    }
}
