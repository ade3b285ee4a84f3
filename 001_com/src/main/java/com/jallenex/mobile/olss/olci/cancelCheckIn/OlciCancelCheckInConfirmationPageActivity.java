/*
 * Confirms a cancelled check-in. onCreate inflates the data-bound layout and parses the journey
 * JSON from the launching intent into a CprJourney. It then builds the header, the done button and
 * the list, and finally calls onPostInit. The standby flag from the BookingSession singleton
 * chooses the header and alert texts, and also decides whether the header back action closes the
 * page. The parsed journey goes to CancelCheckInAdapter, which fills the list, and the done button
 * simply finishes the activity.
 */
package com.jallenex.mobile.olss.olci.cancelCheckIn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.bookingService.dataModel.olci.CprJourney;
import com.jallenex.mobile.olss.databinding.ActivityOlciCancelCheckInConfirmationPageBinding2;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.google.gson.Gson;

import cta.CtaButtonViewModel;

import listeners.ButtonClickListener;

import com.jallenex.mobile.handlers.LocalizedStrings;

import session.BookingSession;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

public class OlciCancelCheckInConfirmationPageActivity extends OLSSBaseActivity {

    private ActivityOlciCancelCheckInConfirmationPageBinding2 binding;
    private CprJourney mJourneyDataModel;
    private CancelCheckInAdapter mAdapter;
    private CtaButtonViewModel ctaButtonViewModel;


    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("Cancel check in", "frmOlciCancelCheckInConfirm", "CONFIRMATION");
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that any use of the flag while the base class
        // initialises already sees false.
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_olci_cancel_check_in_confirmation_page);
        // Must run before initView, because setupRecyclerView hands mJourneyDataModel to the
        // adapter; swapping the two calls would give the adapter null.
        loadJourneyFromIntent();
        initView();
        onPostInit();
    }

    private void initView() {
        setupStatusBar();
        setupCtaButton();
        setupRecyclerView();
        binding.tvAlertContent.setText(LocalizedStrings.get(BookingSession.getInstance().isStandby() ? "olci.frmOlciCancelCheckInConfirm.cancelStandbySuccess" : "olci.frmOlciCancelCheckInConfirm.cancelCheckInSuccess"));
    }

    private void setupCtaButton() {
        this.ctaButtonViewModel = new CtaButtonViewModel(new ButtonClickListener() {
            @Override
            public void onMoreButtonClick(View view, int id) {
            }

            @Override
            public void onButtonClick(View view, int id) {
                finish();
            }
        }, LocalizedStrings.get("common.done"));

        // Only the single done button is shown; the more button is turned off, so the empty
        // onMoreButtonClick has nothing to handle.
        this.ctaButtonViewModel.isMoreBtnEnable.set(false);
        this.ctaButtonViewModel.isVisible.set(true);
        this.ctaButtonViewModel.isEnabled.set(true);
        binding.setCtaButtonViewModel(this.ctaButtonViewModel);
    }

    private void setupStatusBar() {
        View header = findViewById(R.id.header);
        if (header != null) {
            statusBar = new StatusBar(header);
        }
        // The back arrow is hidden, yet a back listener is still attached, and onBackClicked does
        // nothing in standby.
        statusBar.setBackVisible(false);
        statusBar.setTitle(LocalizedStrings.get(BookingSession.getInstance().isStandby() ? "olci.frmOlciCancelCheckInConfirm.formHeaderStandby" : "olci.frmOlciCancelCheckInConfirm.formHeader"));
        statusBar.setOnBackListener(this::onBackClicked);
    }

    private void setupRecyclerView() {
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CancelCheckInAdapter(mJourneyDataModel, this);
        binding.rvContentList.setAdapter(mAdapter);
    }

    private void loadJourneyFromIntent() {
        Intent intent = getIntent();
        // Gson returns null for a null string, so a missing extra leaves mJourneyDataModel null
        // rather than throwing here.
        String responseJsonString = intent.getStringExtra("journeyResponseModel");
        mJourneyDataModel = new Gson().fromJson(responseJsonString, CprJourney.class);
    }

    // Back only closes the page outside of standby.
    private void onBackClicked(View view) {
        if (!BookingSession.getInstance().isStandby()) {
            finish();
        }
    }

    private void onPostInit(){

    }
}
