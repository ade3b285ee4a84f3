/*
 * Shows baggage and boarding information for one flight segment. The segment arrives in the intent
 * under "segment_model" and is wrapped in a BaggageViewModel that feeds both the data binding and
 * the text views filled in bindViews. The status bar shows only a back button, which closes the
 * screen.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.BeforeYouFlyViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.BaggageBinding;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

public class BaggageBoardingActivity extends TLPlatformActivity {

    private StatusBar mStatusBar;
    private BaggageBinding binding;
    private BeforeYouFlyViewModel mBaggageViewModel;
    private SegmentModel mSegmentModel;

    private void loadSegmentModel() {
        // The extra must hold a SegmentModel; bindViews later dereferences
        // getTransport().getBeforeYouFly() on it without any null checks.
        mSegmentModel = (SegmentModel) getIntent().getSerializableExtra("segment_model");
        mBaggageViewModel = new BeforeYouFlyViewModel(mSegmentModel);
    }

    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.status_bar);
        // The status_bar view is looked up only after setContentView in onCreate, which is the
        // earliest point it can be found.
        if (statusBarView != null) mStatusBar = new StatusBar(statusBarView);
        mStatusBar.setBackVisible(true);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mStatusBar.setTitle(LocalizedStrings.getString("mmb.frmBeforeYouFly.formHeader"));
    }

    private void bindViews() {
        // The before-you-fly link is rendered as a link, while the remaining fields below are
        // rendered as HTML.
        new HtmlHyperlinkHandler(binding.tvCounterAddsLink, mSegmentModel.getTransport().getBeforeYouFly().getLink()).render();
        new HtmlHyperlinkHandler(binding.tvArriveCounterTitle, mBaggageViewModel.getCounterClosingTitle()).setHandleBold(true).render();
        new HtmlHyperlinkHandler(binding.tvCounterAdds, mBaggageViewModel.getCheckInCounterText()).setHandleBold(true).render();
        new HtmlHyperlinkHandler(binding.tvArriveCounterMsg, mBaggageViewModel.getCounterClosingMsg()).setHandleBold(true).render();
        new HtmlHyperlinkHandler(binding.tvArriveGateMsg, mBaggageViewModel.getTimeToArriveGateMsg()).setHandleBold(true).render();
        new HtmlHyperlinkHandler(binding.tvPortRemark1, mBaggageViewModel.getRemark1()).setHandleBold(true).render();
        new HtmlHyperlinkHandler(binding.tvPortRemark2, mBaggageViewModel.getRemark2()).setHandleBold(true).render();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        // The model must be loaded before setViewModel, or the binding would receive a null model.
        // bindViews runs last because it needs both the binding and mSegmentModel.
        loadSegmentModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_baggage_boarding);
        binding.setBaggageViewModel(mBaggageViewModel);
        setupStatusBar();
        bindViews();
    }

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("MMB", "frmBeforeYouFly", "Baggage and boarding");
    }
}
