/*
 * Shows what a cancellation will affect and lets the user confirm it. onCreate reads the booking
 * from the intent and keeps its first segment. That segment's passengers each fill a row, and its
 * booking detail supplies the encrypted reference sent in the cancel request. The agreement
 * checkbox drives the cancel button's enabled state. A signed-in user is sent to
 * CancelBookingReauthenticateActivity with the booking, while other users confirm in a yes/no
 * dialog and then reach submitCancellation directly. submitCancellation reports server outcomes
 * through CancelBookingConfirmationActivity, or hands the call to the no-internet page when
 * offline.
 */
package com.jallenex.mobile.activities;

import com.jallenex.mobile.utils.ApiUtils;
import android.a.e_2;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.ui.databinding.CancelBookingPassengerItemBinding;
import com.app.ui.databinding.CancelBookingSummaryBinding;
import com.jallenex.mobile.CXMobileApplication;
import com.jallenex.mobile.adapters.SegmentAdapter;
import com.jallenex.mobile.dataModel.cancelBooking.CancelBookingResponseModel;
import com.jallenex.mobile.dataModel.common.CxBaseDataModel;
import com.jallenex.mobile.dataModel.common.ErrorModel;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.common.noInternet.NoInternetApiModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.dataModel.viewBooking.PassengersModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.managers.AlertDialogBuilder;
import com.jallenex.mobile.managers.DialogCallbacks;
import com.jallenex.mobile.managers.ErrorMessages;
import com.jallenex.mobile.managers.LocaleStrings;
import com.jallenex.mobile.callbacks.ApiRequest;
import com.jallenex.mobile.callbacks.ButtonListener;
import com.jallenex.mobile.callbacks.ErrorRetryListener;
import com.jallenex.mobile.callbacks.ItemClickListener;
import com.jallenex.mobile.api.CancelBookingService;
import com.jallenex.mobile.utils.RetrofitFactory;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModels.CancelButtonViewModel;
import com.jallenex.mobile.viewModels.SummaryViewModel;
import com.jallenex.mobile.ui.uiModel.HeaderViewModel;
import com.ixtafen.cxmobile.R;

import e.b_2;
import e.d_2;
import e.l;

import java.util.ArrayList;
import java.util.List;

public class CancelBookingSummaryActivity extends BaseActivity
{
    private CancelBookingSummaryBinding binding;
    private Context                     context;
    private BookingModel                bookingModel;
    /**
     * First segment of the booking; the booking needs at least one segment, otherwise get(0) in
     * onCreate throws.
     */
    private SegmentModel                segment;
    /**
     * Created with the booking and bound to the layout; setupViews updates its
     * hasCheckedInPassenger field from the passenger list.
     */
    private SummaryViewModel            viewModel;

    /**
     * Built in setupViews with the click handler and the localized label; the agreement checkbox
     * sets its isEnabled field.
     */
    private CancelButtonViewModel cancelButtonModel;
    private LinearLayout          passengerContainer;
    private TextView              refundNotesView;
    private TextView              termsView;
    private CheckBox              agreeCheckBox;
    private RecyclerView          segmentsList;


    @Override
    protected PageViewTrackingModel getPageViewTrackingModel()
    {
        return new PageViewTrackingModel("Cancel Booking", "frmMmbCancelBooking", "Cancel booking");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = e_2.a(this, R.layout.activity_cancel_booking_summary);
        context = this;
        bookingModel = (BookingModel) getIntent().getSerializableExtra("booking_model");
        segment = (SegmentModel) bookingModel.getSegments().get(0);
        viewModel = new SummaryViewModel(this, bookingModel);
        binding.setViewModel(viewModel);
        initCommonViews();
        // bindViews must come before setupViews, which reads the view fields it assigns.
        bindViews();
        setupViews();
    }

    private void bindViews()
    {
        passengerContainer = binding.passengerContainer;
        refundNotesView = binding.refundNotesText;
        segmentsList = binding.segmentsRecycler;
        termsView = binding.termsText;
        agreeCheckBox = binding.agreeCheckBox;
    }

    private void setupViews()
    {
        View cancelBookingSummaryHeader = findViewById(R.id.cancelBookingSummaryHeader);
        // When the header view is not found, the inherited headerViewModel field is used as it
        // already stands.
        if(cancelBookingSummaryHeader != null) {
            headerViewModel = new HeaderViewModel(cancelBookingSummaryHeader);
        }

        headerViewModel.setBackButtonVisible(true);
        headerViewModel.setCloseButtonVisible(true);
        headerViewModel.setTitle(LocaleStrings.get("mmb.frmMmbCancelBooking.formHeader"));
        headerViewModel.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        headerViewModel.setCloseClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                onHeaderCloseClick();
            }
        });

        // One row for each passenger of the first segment only, added to the container in list
        // order. Each row is inflated from its own binding and given its passenger.
        for (PassengersModel passenger : segment.getTransport().getPassengers()) {
            CancelBookingPassengerItemBinding displayPassenger = CancelBookingPassengerItemBinding.inflate(LayoutInflater.from(this), null, true);
            displayPassenger.setPassenger(passenger);
            passengerContainer.addView(displayPassenger.d());

            // The checked-in flag is only ever raised here, so one checked-in passenger is enough
            // and a later passenger who is not checked in does not clear it.
            if (passenger.isCheckedIn()) {
                viewModel.hasCheckedInPassenger.a(true);
            }
        }

        cancelButtonModel = new CancelButtonViewModel(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position)
            {
                // Signed-in users re-enter their PIN on the reauthentication screen, which sends
                // its own authenticated cancel request. Other users only confirm a dialog, and
                // this screen then sends the cancel call without a bearer token.
                if (CxUtils.isSignedIn()) {
                    Intent intent = new Intent(CancelBookingSummaryActivity.this.context, CancelBookingReauthenticateActivity.class);
                    intent.putExtra("booking_model", bookingModel);
                    startActivity(intent);
                } else {
                    // The negative button does nothing and the dialog is cancelable, so only the
                    // positive button reaches submitCancellation.
                    new AlertDialogBuilder(CancelBookingSummaryActivity.this.context).builder().setTitle("").setMessage(LocaleStrings.get("mmb.frmMmbCancelBooking.reconfirmCancelBooking")).setPositiveButtonText(LocaleStrings.get("common.yes")).setNegativeButtonText(LocaleStrings.get("common.no")).setCancelable(true).setButtonListener(new ButtonListener() {
                        @Override
                        public void onNegativeClick(View v)
                        {

                        }

                        @Override
                        public void onPositiveClick(View v)
                        {
                            submitCancellation();
                        }
                    }).show();
                }
            }

            @Override
            public void onItemLongClick(View view, int position)
            {

            }
        }, LocaleStrings.get("mmb.frmMmbCancelBooking.cancelBooking"));

        binding.setCancelButtonModel(cancelButtonModel);

        // On each change, the enabled value of the cancel button mirrors the checkbox state.
        agreeCheckBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
            {
                cancelButtonModel.isEnabled.a(isChecked);
            }
        });

        // The full segment list is shown, although only the first segment's passengers and
        // reference are used above.
        SegmentAdapter adapter = new SegmentAdapter(bookingModel.getSegments());
        segmentsList.setLayoutManager(new LinearLayoutManager(this));
        segmentsList.setAdapter(adapter);

        new DialogCallbacks(refundNotesView, LocaleStrings.get("mmb.frmMmbCancelBooking.refundNotesDetails")).apply();
        new DialogCallbacks(termsView, LocaleStrings.get("mmb.frmMmbCancelBooking.termsAndConditions")).apply();
    }

    public void submitCancellation()
    {
        // The spinner is shown before the request is built, and the offline branch hides it again
        // before handing over to the no-internet page.
        showLoading();
        ApiRequest<CancelBookingResponseModel> request = new ApiRequest<CancelBookingResponseModel>(this) {
            @Override
            public void onRequestSuccess(l<CancelBookingResponseModel> response)
            {
                // Only a SUCCESS status in a normal response opens the confirmation screen, with
                // an empty message; any other status starts no screen here.
                if (response.e().getBookingStatus().equals("SUCCESS")) {
                    Intent intent = new Intent(context, CancelBookingConfirmationActivity.class);
                    intent.putExtra("booking_model", bookingModel);
                    intent.putExtra("is_successful", true);
                    intent.putExtra("unsuccessful_message", "");
                    startActivity(intent);
                }
            }

            @Override
            public void onResponseReceived(l<CancelBookingResponseModel> response)
            {
                CancelBookingSummaryActivity.this.hideLoading();
            }

            @Override
            public void onError500Received(l<CancelBookingResponseModel> response, CxBaseDataModel errorObject)
            {
                // Only the first error is read, and ErrorMessages maps its code to a display
                // message.
                ErrorModel error = (ErrorModel) errorObject.getErrors().get(0);
                String errorMessage = ErrorMessages.getMessage(error.getCode());
                Intent intent = new Intent(context, CancelBookingConfirmationActivity.class);
                intent.putExtra("booking_model", bookingModel);
                // SUCCESS puts true and FAIL puts false. For a null or other status no extra is
                // put, so the confirmation screen reads its default of false and opens as
                // unsuccessful.
                if (errorObject.getBookingStatus() != null && errorObject.getBookingStatus().equals("SUCCESS")) {
                    intent.putExtra("is_successful", true);
                } else if (errorObject.getBookingStatus() != null && errorObject.getBookingStatus().equals("FAIL")) {
                    intent.putExtra("is_successful", false);
                }
                intent.putExtra("unsuccessful_message", errorMessage);
                startActivity(intent);
            }

            @Override
            public void onRequestFail(Throwable throwable)
            {
                CancelBookingSummaryActivity.this.hideLoading();
            }
        };
        // Set to false here, while onError500Received above supplies this screen's own handling of
        // that status.
        request.setNeedToHandleCode500(false);
        request.setOnErrorListener(new ErrorRetryListener() {
            @Override
            public void onError(int errorCode, Object object, String errorMessage, int count, boolean needRetry)
            {
                // Code 32 resends by calling this method again, which shows the spinner and builds
                // a fresh request and call; other codes get no action here.
                if (errorCode == 32) {
                    submitCancellation();
                }
            }
        });

        android.support.v4.g.a_2<String, Object> map = new android.support.v4.g.a_2<>();
        // The record locator is the encrypted reference from the first segment's booking detail,
        // not the booking-level encrypted PNR used by the reauthentication screen.
        map.put("recordLocator", segment.getTransport().getBookingDetail().getEncryptedReference());
        // Sent with "v1", an empty string and the map serialized as a JSON body; no bearer token
        // is passed on this path.
        b_2<CancelBookingResponseModel> api = RetrofitFactory.getMmbApi().a(CancelBookingService.class).cancelBooking("v1", "", ApiUtils.createJsonRequestBody(map));
        if (CxUtils.checkNetworkAvailable(context)) {
            showLoading();
            api.a(request);
        } else {
            hideLoading();
            // The built call and its callback go into matching lists for the application-wide
            // NoInternetApiModel, titled with the localized header, before the no-internet page
            // opens.
            List apiList = new ArrayList<>();
            apiList.add(api);
            List<d_2> requestList = new ArrayList<>();
            requestList.add(request);
            CXMobileApplication.noInternetApiModel = new NoInternetApiModel(LocaleStrings.get("mmb.frmMmbCancelBooking.formHeader"), apiList, requestList);
            CxUtils.openNoInternetPage(this, LocaleStrings.get("mmb.frmMmbCancelBooking.formHeader"));
        }
    }
}
