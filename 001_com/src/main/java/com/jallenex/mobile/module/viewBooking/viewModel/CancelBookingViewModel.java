/*
 * Builds the texts of the cancel-booking screen from a booking reference and a cancel model. The
 * constructor picks either the refund-eligible or the refund-ineligible title, description, CTA
 * text and details, once. These labels are not recomputed if the model's refund flag changes
 * later.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel;

public class CancelBookingViewModel{

	public ObservableField<String> refundTitle;
	public String refundDetails;
	public ObservableField<String> refundDesc;
	public String ctaBtnText;
	public String reference;
	public MmbCancelBookingModel mMmbCancelBookingModel;
	private Context context;
	/**
	 * Starts false, and this class never changes it, so its value comes from whoever holds this
	 * view model.
	 */
	public ObservableBoolean isCheckedIn = new ObservableBoolean(false);

	public CancelBookingViewModel(Context context, String bookingRef,MmbCancelBookingModel mMmbCancelBookingModel){
		this.context = context;
		// Produces "<localized label>: <bookingRef>"; for example, a booking reference of ABC123
		// gives the label followed by ": ABC123".
		reference = String.format("%s: %s", LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.bookingRefNo"), bookingRef);
		// Must be assigned before isRefundEligible is called just below, because that method reads
		// this field.
		this.mMmbCancelBookingModel = mMmbCancelBookingModel;
		if (isRefundEligible()) {
			refundTitle = new ObservableField<>(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.refundEligibleNotesTitle"));
			refundDesc = new ObservableField<>(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.formRefundDescription"));
			ctaBtnText = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelRefundBooking");
			refundDetails = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.refundEligibleNotesDetails");
		}
		else {
			refundTitle = new ObservableField<>(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.refundIneligibleNotesTitle"));
			refundDesc = new ObservableField<>(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.formDescription"));
			ctaBtnText = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.cancelBooking");
			refundDetails = LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.refundIneligibleNotesDetails");
		}
	}

	/**
	 * A null refund flag counts as not eligible, so the result is never null and only an explicit
	 * true selects the refund labels.
	 */
	public Boolean isRefundEligible() {
		if (mMmbCancelBookingModel.getCanRefund() == null) {
			return false;
		} else {
			return mMmbCancelBookingModel.getCanRefund();
		}
	}
}
