/*
 * Reconfirms a seat change during online check-in. onCreate reads the seat-change model, the
 * acceptance model and two eligibility flags from the launching intent. It loads the flight
 * segments through FlightSegmentUtils and fills two lists with the segments and each passenger's
 * seat. The done button opens OlciConfirmationActivity, passing on the acceptance model and flags
 * under the same keys they arrived with. A network listener enables the button only while
 * connected, and the static accessors at the end let the anonymous listeners read the page's
 * private fields.
 */
package com.jallenex.mobile.olss.olci.seatMap.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.basePresentation.BaseActivity;
import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel;
import com.jallenex.mobile.olss.databinding.ActivityOlciChangeSeatConfirmationBinding2;
import com.jallenex.mobile.olss.mmb.seatMap.dataModel.olci.ChangeSeatDataModel;
import com.jallenex.mobile.olss.olci.confirmation.OlciConfirmationActivity;
import com.jallenex.mobile.olss.olci.seatMap.adapter.FlightSegmentAdapter;
import com.jallenex.mobile.olss.olci.seatMap.adapter.PassengerSeatAdapter;
import com.jallenex.mobile.uicomponent.StatusBar;

import java.util.List;

import cta.CtaButtonViewModel;

import listeners.ButtonClickListener;

import com.jallenex.mobile.handlers.LocalizedStrings;

import segments.FlightSegment;

import segmentutils.FlightSegmentUtils;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

public class OlciChangeSeatConfirmationActivity extends OLSSBaseActivity {

    private ActivityOlciChangeSeatConfirmationBinding2 mBinding;
    private List<FlightSegment> mFlightSegmentList;
    private StatusBar mStatusBar;
    private ChangeSeatDataModel mDataModel;
    private CtaButtonViewModel ctaButtonViewModel;
    private MmbBookingModel olciAcceptanceModel;
    /**
     * Both flags default to false when their extra is absent and are only forwarded to the next
     * page.
     */
    private boolean mIsOcci;
    private boolean mIsCarrierConnect;

    private RecyclerView rvFlightSegmentList;
    private RecyclerView rvPassengers;
    /**
     * Holds this activity; it is set in onCreate before any adapter or intent is built from it.
     */
    private Context context;

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("Change seat", "frmOlciChangeSeatReconfirm", "Reconfirm seat change");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_change_seat_confirmation);
        context = this;
        mDataModel = (ChangeSeatDataModel) getIntent().getSerializableExtra("changeSeatViewModel");
        olciAcceptanceModel = (MmbBookingModel) getIntent().getSerializableExtra("olciAcceptanceModel");
        mIsOcci = getIntent().getBooleanExtra("occiEligible", false);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);

        // The segment list is loaded here, before the views that display it are set up.
        mFlightSegmentList = FlightSegmentUtils.getFlightSegments(context);
        initView();
        // bindRecyclerViews must come before the two setup calls, which use the RecyclerView
        // fields it assigns.
        bindRecyclerViews();
        setupFlightSegmentList();
        setupPassengerList();

        // The done button is only usable while online.
        addOnNetworkStatusChangedListener(new BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                // The button starts enabled from initView whatever the connectivity, and only a
                // status-change callback turns it off.
                if (isConnected) {
                    OlciChangeSeatConfirmationActivity.ctaViewModelOf(OlciChangeSeatConfirmationActivity.this).isEnabled.set(true);
                } else {
                    OlciChangeSeatConfirmationActivity.ctaViewModelOf(OlciChangeSeatConfirmationActivity.this).isEnabled.set(false);
                }
            }
        });
    }

    private void initView() {
        View header = findViewById(R.id.changeSeatConfirmationHeader);
        if (header != null) {
            mStatusBar = new StatusBar(header);
        }
        // Both the back and notification controls are hidden, though a back listener that finishes
        // the page is still attached.
        mStatusBar.setBackVisible(false);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mStatusBar.setTitle(LocalizedStrings.get("olci.frmOlciChangeSeatReconfirm.formHeader"));

        ctaButtonViewModel = new CtaButtonViewModel(
                new ButtonClickListener() {
                    @Override
                    public void onMoreButtonClick(View view, int id) {
                    }

                    @Override
                    public void onButtonClick(View view, int id) {
                        // This page is not finished, so it stays beneath the confirmation page on
                        // the back stack.
                        Intent intent = new Intent(OlciChangeSeatConfirmationActivity.contextOf(OlciChangeSeatConfirmationActivity.this), OlciConfirmationActivity.class);
                        intent.putExtra("olciAcceptanceModel", OlciChangeSeatConfirmationActivity.acceptanceModelOf(OlciChangeSeatConfirmationActivity.this));
                        intent.putExtra("occiEligible", OlciChangeSeatConfirmationActivity.isOcciOf(OlciChangeSeatConfirmationActivity.this));
                        intent.putExtra("carrierConnectEligible", OlciChangeSeatConfirmationActivity.isCarrierConnectOf(OlciChangeSeatConfirmationActivity.this));
                        startActivity(intent);
                    }
                },
                LocalizedStrings.get("olci.frmOlciChangeSeatConfirmation.done"));
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaButtonViewModel(ctaButtonViewModel);
    }

    private void bindRecyclerViews() {
        rvFlightSegmentList = mBinding.rvFlightSegmentList;
        rvPassengers = mBinding.rvPassengers;
    }

    public final void setupFlightSegmentList() {
        FlightSegmentAdapter flightSegmentAdapter = new FlightSegmentAdapter(this, mFlightSegmentList);
        rvFlightSegmentList.setAdapter(flightSegmentAdapter);
        rvFlightSegmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    public final void setupPassengerList() {
        // If the changeSeatViewModel extra was missing, the adapter receives null.
        PassengerSeatAdapter passengerAdapter = new PassengerSeatAdapter(context, mDataModel, false);
        rvPassengers.setAdapter(passengerAdapter);
        rvPassengers.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Returns the page's CTA view model, which the network listener uses to flip isEnabled.
     */
    public static CtaButtonViewModel ctaViewModelOf(OlciChangeSeatConfirmationActivity page) {
        return page.ctaButtonViewModel;
    }

    /**
     * Returns the same activity stored in context, used as the origin of the confirmation intent.
     */
    public static Context contextOf(OlciChangeSeatConfirmationActivity page) {
        return page.context;
    }

    /**
     * Supplies the occiEligible extra for the next page.
     */
    public static boolean isOcciOf(OlciChangeSeatConfirmationActivity page) {
        return page.mIsOcci;
    }

    /**
     * Supplies the carrierConnectEligible extra for the next page.
     */
    public static boolean isCarrierConnectOf(OlciChangeSeatConfirmationActivity page) {
        return page.mIsCarrierConnect;
    }

    /**
     * Returns the acceptance model read from the intent, or null if it was absent, for forwarding
     * to OlciConfirmationActivity.
     */
    public static MmbBookingModel acceptanceModelOf(OlciChangeSeatConfirmationActivity page) {
        return page.olciAcceptanceModel;
    }
}
