/*
 * Shows a passenger-responsibility notice in the OLCI flow and passes the booking data on to the
 * baggage notice screen when the passenger agrees. onCreate reads the booking model, passenger
 * model and two eligibility flags from the intent, then setupViews builds the status bar and the
 * agree button. None of these values is used here beyond being forwarded.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.passenger.OlciPassengerModel;
import com.jallenex.mobile.dataModel.viewBooking.BookingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.PaxResponsibilityBinding;

public class OlciPassengerResponsibilityActivity extends BaseActivity {

    private PaxResponsibilityBinding mBinding;
    private Context context;
    private BookingModel mBookingModel;
    private boolean mIsOcci;
    private boolean mIsCarrierConnect;
    private ActionButtonViewModel ctaButtonViewModel;
    private OlciPassengerModel olciPassengerModel;
    private StatusBar mStatusBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_passenger_responsibility);
        context = this;
        // Held only to forward; the same four extra keys are set on the next intent.
        mBookingModel = (BookingModel) getIntent().getSerializableExtra("booking_model");
        olciPassengerModel = (OlciPassengerModel) getIntent().getSerializableExtra("olciPassengerModel");
        mIsOcci= getIntent().getBooleanExtra("occiEligible",false);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible",false);
        setupViews();
    }

    private void setupViews() {

        View statusBarView = findViewById(R.id.id_status_bar_notice);
        if(statusBarView != null) {
            mStatusBar = new StatusBar(statusBarView);
        }

        mStatusBar.setBackVisible(true);
        mStatusBar.setRlNotificationVisible(false);
        // The navigation panel is hidden, although a menu listener is still attached below.
        mStatusBar.setNavPanelVisible(false);
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mStatusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openNavigationMenu();
            }
        });

        mStatusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciNoticeContent.formHeader"));

        // The agree button's long-click path opens OlciBaggageNoticeActivity with the booking
        // model, passenger model and both eligibility flags. This activity stays on the back
        // stack, so the back button returns here.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View view, int position) {}

            @Override
            public void onItemLongClick(View view, int position) {
                Intent intent = new Intent(context, OlciBaggageNoticeActivity.class);
                intent.putExtra("booking_model", mBookingModel);
                intent.putExtra("olciPassengerModel", olciPassengerModel);
                intent.putExtra("occiEligible",mIsOcci);
                intent.putExtra("carrierConnectEligible",mIsCarrierConnect);
                startActivity(intent);
            }
        }, LocalizationLookup.getLocalizedLabel("olci.frmOlciBaggageSummary.agree"));
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // No page-view model is supplied for this screen.
        return null;
    }
}
