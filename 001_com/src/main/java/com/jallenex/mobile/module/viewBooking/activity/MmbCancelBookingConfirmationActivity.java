/*
 * Shows the outcome of a booking cancellation. It reads the booking compound key, a success flag,
 * an optional message and the cancellation details from the intent. It then loads the stored
 * booking by that key and binds the booking reference, message and flight segments. On success
 * only the Done button leads on: it goes home and removes the booking, and back opens the main
 * screen. On failure a back arrow is shown, and back returns to the hub for the same booking.
 * bindViews must run before setupUi, which uses the views it assigns.
 */
package com.jallenex.mobile.module.viewBooking.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel;
import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.adapters.BookingSegmentAdapter;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider;
import com.jallenex.mobile.module.home.activity.MainActivity;
import com.jallenex.mobile.module.viewBooking.dataModel.MmbCancelBookingModel;
import com.jallenex.mobile.module.viewBooking.viewModel.MmbCancelResultViewModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.ActivityUtils;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CancelBookingConfirmationBinding;

public class MmbCancelBookingConfirmationActivity extends BaseActivity {

    private boolean isSuccessful;
    private DbMmbBookingModel bookingModel;
    private MmbHubDataProvider mMmbDataHelper;
    private CancelBookingConfirmationBinding mBinding;
    private String reference;
    private MmbCancelResultViewModel activityViewModel;
    private ActionButtonViewModel ctaButtonViewModel;
    private String unsuccessfulMessage;
    private Context mContext;

    private TextView tvSuccessDetailMsg;
    private TextView tvUnsuccessfulMsg;
    private TextView tvRefundDetails;
    private TextView tvRetryMsg;
    private TextView tvContactUs;
    private RecyclerView rvFlights;
    public MmbCancelBookingModel mMmbCancelBookingModel;
    private String mCompoundKey = "";

    /**
     * For a signed-in user, removes the cancelled booking from stored data, resets the session
     * timer and opens the main screen. Otherwise the user is logged out and navigated away.
     */
    private void returnToHome() {
        if (CxUtils.isSignedIn()) {
            mMmbDataHelper.removeBooking(mCompoundKey);
            mMmbDataHelper.resetSessionTimer();
            ActivityUtils.startActivity(this, MainActivity.class, null);
        } else {
            CxUtils.logoutAndNavigate(this, true);
        }
    }

    private void bindViews() {
        tvSuccessDetailMsg = mBinding.tvSuccessDetailMsg;
        tvUnsuccessfulMsg = mBinding.tvUnsuccessfulMsg;
        tvRefundDetails = mBinding.tvRefundDetails;
        tvRetryMsg = mBinding.tvRetryMsg;
        tvContactUs = mBinding.tvContactUs;
        rvFlights = mBinding.rvFlights;
    }

    private void setupUi() {
        View view = findViewById(R.id.title_bar);
        if (view != null) {
            statusBar = new StatusBar(view);
        }
        // The back arrow is shown only after a failed cancellation, because a successful one is
        // left through the Done button.
        if (!isSuccessful) {
            statusBar.setBackVisible(true);
        } else {
            statusBar.setBackVisible(false);
        }
        statusBar.setNavPanelVisible(true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });


        // The Done tap arrives through onItemLongClick and goes home. onItemClick does nothing.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemLongClick(View view, int position) {
                returnToHome();
            }
        }, LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.done"));
        mBinding.setCtaModel(ctaButtonViewModel);
        // Done is visible and enabled only after a successful cancellation.
        if (isSuccessful) {
            ctaButtonViewModel.isVisible.set(true);
            ctaButtonViewModel.isEnabled.set(true);
        } else {
            ctaButtonViewModel.isVisible.set(false);
            ctaButtonViewModel.isEnabled.set(false);
        }

        // Lists the segments of the booking loaded in onCreate, so the lookup there must have
        // found a booking.
        BookingSegmentAdapter adapter = new BookingSegmentAdapter(bookingModel.getSegments());
        rvFlights.setLayoutManager(new LinearLayoutManager(this));
        rvFlights.setAdapter(adapter);

        // On success, a non-empty message extra replaces the default success detail text.
        if (isSuccessful && !CxUtils.isEmpty(unsuccessfulMessage)) {
            tvSuccessDetailMsg.setText(unsuccessfulMessage);
        }
    }

    @Override
    public void onBackPressed() {
        if (isSuccessful) {
            startActivity(new Intent(mContext, MainActivity.class));
        } else {
            Intent i = new Intent(mContext, MmbHubActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("MMB_HUB_BOOKING_IDENTIFIER_COMPOUND_KEY", bookingModel.getCompoundKey());
            i.putExtras(mBundle);
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_booking_confirmation);
        mContext = this;
        mMmbDataHelper = new MmbHubDataProvider(this);

        Intent intent = getIntent();
        if (intent != null) {
            if (intent.getExtras() != null) {
                Bundle b = intent.getExtras();
                // A missing key falls back to an empty string, and that empty key is still used
                // for the booking lookup and removal below.
                mCompoundKey = b.getString("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_ID", "");

                isSuccessful = b.getBoolean("is_successful", false);
                unsuccessfulMessage = b.getString("unsuccessful_message");

                // Cancellation details are read from the extras only on success. A failure gets an
                // empty model for the view model.
                if (isSuccessful) {
                    mMmbCancelBookingModel = (MmbCancelBookingModel) b.getSerializable("KEY_BOOKING_SEGMENT_CANCEL_BOOKING_DATA_MODEL");
                } else {
                    mMmbCancelBookingModel = new MmbCancelBookingModel();
                }
            }
        }
        bookingModel = mMmbDataHelper.getBookingByCompoundKey(mCompoundKey);
        // Joins the localized label and the booking PNR with a colon and a space. For example, a
        // label "Ref" and PNR "XYZ789" give "Ref: XYZ789".
        reference = String.format("%s: %s", LocalizationLookup.getLocalizedLabel("mmb.frmMmbCancelBooking.bookingRefNo"), bookingModel.getBasicInformation().getBookingPNR());
        mBinding.setIsSuccessful(isSuccessful);
        mBinding.setUnsuccessfulMessage(unsuccessfulMessage);
        mBinding.setReference(reference);
        activityViewModel = new MmbCancelResultViewModel(mMmbCancelBookingModel);
        // The same message goes both to the binding and to the view model's unsuccessful message
        // field.
        activityViewModel.getTvUnsuccessfulMsg().set(unsuccessfulMessage);
        mBinding.setViewModel(activityViewModel);
        // Base views are set up before setupUi, which uses the inherited status bar and navigation
        // menu.
        initBaseViews();
        bindViews();
        setupUi();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Cancel Booking", "frmMmbCancelBookingConfirmation","Cancel booking confirmation");
    }

}
