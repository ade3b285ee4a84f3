/*
 * Backs the add-booking form: a CTA built on the inherited form base submits the entered names,
 * booking reference and e-ticket number through MmbHubDataProvider.addBooking. Submission first
 * checks connectivity and, when offline, opens NoInternetPageActivity instead of calling the
 * service. Otherwise it shows a progress helper, which the callback dismisses before handling the
 * result. Success shows a dialog whose message names the booking reference; closing it resets the
 * session timer and may open the booking summary. Each success and each API or default error is
 * reported to TealiumTracker.
 */
package com.jallenex.mobile.module.viewBooking.viewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallenex.mobile.activities.NoInternetPageActivity;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.api.RetrofitErrorModel;
import com.jallenex.mobile.login.form.BookingLoginFormBase;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.handlers.ErrorHandler;
import com.jallenex.mobile.module.viewBooking.activity.BookingSummaryActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingRequestBody;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbAddBookingResponseModel;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;

public class AddBookingViewModel extends BookingLoginFormBase {

	private static final String TAG = "t";
	/**
	 * Created once per view model with the activity context and reused for every submission and
	 * for the session-timer reset after success.
	 */
	private MmbHubDataProvider mmbDataHelper;

	public AddBookingViewModel(ActivityHelperImpl activityHelper) {
		super(activityHelper);

		mInfoTitle = LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.addBookingInstruction");

		String ctaTitle = LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.ctaButton");
		mmbDataHelper = new MmbHubDataProvider(activityHelper.getContext());
		// Submission is wired to onItemLongClick; onItemClick does nothing.
		RecyclerItemListener ctaListener = new RecyclerItemListener() {
			@Override
			public void onItemClick(View view, int position) {
			}

			@Override
			public void onItemLongClick(View view, int position) {
				submitBooking();
			}
		};
		vmCTA = new ActionButtonViewModel(ctaListener, ctaTitle);
	}

	private void submitBooking(){
		// By default the family-name field fills the request's first-name slot and the given-name
		// field fills the last-name slot; the country check below swaps them when
		// CxUtils.isReorderCurrentCountry() is true.
		String firstName = vmFamilyName.content.get();
		String lastName =   vmGivenName.content.get();

		// The connectivity check runs before showHelper, so no progress helper is left showing
		// when the user is sent to the no-internet page.
		if (!CxUtils.checkNetworkAvailable(activityHelper.getContext())) {
			Intent intent = new Intent(activityHelper.getContext(), NoInternetPageActivity.class);
			intent.putExtra("no_internet_header_title", LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.formHeader"));
			((Activity)activityHelper.getContext()).startActivityForResult(intent, 0);
			return;
		}
		showHelper();

		if (CxUtils.isReorderCurrentCountry()){
			firstName = vmGivenName.content.get();
			lastName = vmFamilyName.content.get();
		}


		MmbAddBookingRequestBody addBooking = new MmbAddBookingRequestBody(firstName,
				lastName, getBookingReferenceNumber(), getETicketNumber());
		// Captured once so the callbacks below use the same context for dialogs, error handlers
		// and the Activity cast.
		Context context = activityHelper.getContext();
		mmbDataHelper.addBooking(addBooking, new MmbHubDataProvider.MmbHelperCallBack<MmbAddBookingResponseModel>() {

			@Override
			public void onBeforeHandling() {
				// This runs before either onSuccess or onFailure.
				dismissHelper();
			}

			@Override
			public void onSuccess(MmbAddBookingResponseModel model) {
				String tealiumMessage = LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.addSuccessPopupMessage");
				// An add type of "CUST", compared case-insensitively, switches to the alternative
				// success message; any other value keeps the default one.
				if (model.getAddType().equalsIgnoreCase("CUST")){
					tealiumMessage  = LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.addSuccessPopupMessageFqtvExists");
				}
				// The {{rloc}} placeholder in the chosen message is replaced by the booking
				// reference from the response, and the same substituted text is sent to tracking.
				new CustomDialog(context).newBuilder().setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.addSuccessPopupTitle"))
						.setMessage(tealiumMessage.replace("{{rloc}}",model.getRloc()))
						.setButtonText(LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.addSuccessPopupCta"))
						.setListener(new ViewActionListener() {
							@Override
							public void onViewAttached(View view) {
							}

							@Override
							public void onViewDetached(View view) {
								// Runs when the dialog view detaches: the session timer is reset
								// first, the summary screen opens only when isFromNdc() is true,
								// and showProgress is called in every case.
								mmbDataHelper.resetSessionTimer();
								if (isFromNdc())
									activityHelper.startActivity(new Intent(activityHelper.getContext(),
											BookingSummaryActivity.class));

								activityHelper.showProgress();
							}
						}).show();
				// The add type is upper-cased before tracking, so "cust" and "CUST" report the
				// same value.
				TealiumTracker.trackAddBookingEventSuccess(model.getAddType().toUpperCase(),
						tealiumMessage.replace("{{rloc}}",model.getRloc()));
			}

			@Override
			public void onFailure(int errorType, RetrofitErrorModel retrofitErrorModel, Throwable throwable, MmbAddBookingResponseModel errModel) {
				String tealiumErrorCode = "";
				String tealiumErrorMessage =  LocalizationLookup.getLocalizedLabel("common.serverSideErrors.genericErrorMessage");
				// errorType selects the handling: 0 shows the API's own error, 2 opens the
				// no-internet page without tracking, and 1 shows the default API error; any other
				// value does nothing.
				switch (errorType) {
					case 0: // error returned by the API
						ErrorHandler.showRetrofitError(1,context,retrofitErrorModel);
						// Only the first error in the list is tracked. If retrofitErrorModel is
						// null or its error list is empty, the code and message are sent as empty strings.
						tealiumErrorCode = retrofitErrorModel!=null && !retrofitErrorModel.getErrors().isEmpty()?retrofitErrorModel.getErrors().get(0).getCode():"";
						tealiumErrorMessage = retrofitErrorModel!=null && !retrofitErrorModel.getErrors().isEmpty()?retrofitErrorModel.getErrors().get(0).getMessage():"";
						TealiumTracker.trackAddBookingEventFail(tealiumErrorCode,tealiumErrorMessage);
						break;
					case 2: // no network
						CxUtils.openNoInternetPage((Activity)context,  LocalizationLookup.getLocalizedLabel("mmb.frmMmbAddBooking.formHeader"));
						break;
					case 1:
						// Here the tracked message stays the generic localized error, and only the
						// code comes from the error model, or an empty string when the model is
						// null.
						ErrorHandler.showApiErrorDefault(1,context);
						tealiumErrorCode = retrofitErrorModel!=null? retrofitErrorModel.getErrors().get(0).getCode():"";
						TealiumTracker.trackAddBookingEventFail(tealiumErrorCode,tealiumErrorMessage);
						break;
				}
			}
		});
	}
}
