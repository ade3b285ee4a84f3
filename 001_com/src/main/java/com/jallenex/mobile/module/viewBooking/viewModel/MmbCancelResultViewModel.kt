/*
 * Turns a cancel-booking result model into observable strings for a data-bound cancel result
 * screen. All values are set once, at construction. The four title and description fields take the
 * model's own text when it is non-null and the localized defaults otherwise. The retry and
 * contact-us labels are always read from localization.
 */
package com.jallenex.mobile.module.viewBooking.viewModel

import androidx.databinding.ObservableField

import com.jallenex.mobile.core.localization.LocalizationLookup
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel

class MmbCancelResultViewModel(cancelBookingModel: MmbCancelBookingModel) {
    /**
     * Property initializers run in declaration order before the init block, so these lookups must
     * stay above init; moved below it, the fallbacks would still be null when init reads them.
     */
    private val DEFAULT_CANCEL_TITLE = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelSuccessfulMsg")
    private val DEFAULT_CANCEL_DESCRIPTION = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelSuccessfulDetailMsg")
    private val DEFAULT_REFUND_TITLE = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelSuccessfulRefundMsg")
    private val DEFAULT_REFUND_DESCRIPTION = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelSuccessfulRefundMsgDetails")

    val cancelTitle = ObservableField<String>()
    val cancelDescription = ObservableField<String>()
    val refundTitle = ObservableField<String>()
    val refundDescription = ObservableField<String>()
    val tvRetryMsg = ObservableField<String>()
    val tvContactUs = ObservableField<String>()
    val tvUnsuccessfulMsg = ObservableField<String>()

    /**
     * Holds the constructor's model; init replaces this default instance before anything reads it.
     */
    private var mMmbCancelBookingModel: MmbCancelBookingModel = MmbCancelBookingModel()

    init {
        mMmbCancelBookingModel = cancelBookingModel

        // Fall back to the localized defaults when the booking model has no text of its own
        val refundTitle = mMmbCancelBookingModel.refundTitle ?: DEFAULT_REFUND_TITLE
        val refundDescription = mMmbCancelBookingModel.refundDescription ?: DEFAULT_REFUND_DESCRIPTION
        val cancelTitle = mMmbCancelBookingModel.cancelTitle ?: DEFAULT_CANCEL_TITLE
        val cancelDescription = mMmbCancelBookingModel.cancelDescription ?: DEFAULT_CANCEL_DESCRIPTION

        // The locals above shadow the observable properties of the same name, so the qualified
        // receiver is needed; an unqualified refundTitle.set would resolve to the local String and
        // not compile.
        this@MmbCancelResultViewModel.refundTitle.set(refundTitle)
        this@MmbCancelResultViewModel.refundDescription.set(refundDescription)
        this@MmbCancelResultViewModel.cancelTitle.set(cancelTitle)
        this@MmbCancelResultViewModel.cancelDescription.set(cancelDescription)


        // Unlike the four fields above, these labels ignore the model and always come from
        // localization.
        tvRetryMsg.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelUnsuccessfulRetryMsg"))
        tvContactUs.set(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelUnsuccessfulContactUs"))

    }
}
