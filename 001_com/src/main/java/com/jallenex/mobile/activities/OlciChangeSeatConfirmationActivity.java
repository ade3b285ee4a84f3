/*
 * Shows a recap after a seat change during online check-in, with two lists. One holds selection
 * items from OlciHandler and the other holds the passengers' seat changes from the
 * ChangeSeatDataModel extra. The acceptance model and the OCCI and carrier connect flags from the
 * intent are only forwarded when Done opens OlciConfirmationActivity. setupStatusBar also creates
 * the Done button model, so it must run before the network listener that toggles that button is
 * registered.
 */
package com.jallenex.mobile.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jallenex.mobile.adapters.PassengerSelectionAdapter2;
import com.jallenex.mobile.adapters.SeatChangeAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.ChangeSeatDataModel;
import com.jallenex.mobile.dataModel.olci.acceptance.OlciAcceptanceModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.PassengerSelectionItemDataModel;
import com.jallenex.mobile.handlers.OlciHandler;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ChangeSeatConfirmationBinding;

import java.util.List;

public class OlciChangeSeatConfirmationActivity extends BaseActivity {

    private ChangeSeatConfirmationBinding mBinding;
    private ChangeSeatDataModel mDataModel;
    /**
     * Holds this activity and serves as the Context for the adapters and the outgoing intent.
     */
    private Context context;
    private StatusBar mStatusBar;
    private RecyclerView rvFlightSegmentList;
    private RecyclerView rvPassengers;
    /**
     * Selection items from OlciHandler, shown in the flight segment list.
     */
    private List<PassengerSelectionItemDataModel> mFlightSegmentList;
    private OlciAcceptanceModel olciAcceptanceModel;
    private boolean mIsOcci;
    private boolean mIsCarrierConnect;
    private ActionButtonViewModel ctaButtonViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_olci_change_seat_confirmation);
        // initBaseViews runs here before the extras are read, while the cancel check-in pages run
        // it after their status bar setup.
        initBaseViews();
        context = this;
        mDataModel = (ChangeSeatDataModel) getIntent().getSerializableExtra("changeSeatViewModel");
        olciAcceptanceModel = (OlciAcceptanceModel) getIntent().getSerializableExtra("olciAcceptanceModel");
        // Both flags fall back to false when their extras are missing.
        mIsOcci = getIntent().getBooleanExtra("occiEligible", false);
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);
        mFlightSegmentList = OlciHandler.getSelectionItems(context);

        setupStatusBar();
        bindViews();
        setupFlightSegmentList();
        setupPassengerList();
        // Unlike the cancel check-in page, reconnecting enables the button unconditionally,
        // because this page keeps no selection state to restore.
        addOnNetworkStatusChangedListener(new com.jallenex.mobile.basePresentation.BaseActivity.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isConnected) {
                if (isConnected) {
                    ctaButtonViewModel.isEnabled.set(true);
                } else {
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });
    }

    private void bindViews() {
        rvFlightSegmentList = mBinding.rvFlightSegmentList;
        rvPassengers = mBinding.rvPassengers;
    }

    private void setupFlightSegmentList() {
        // Items come from the list read in onCreate, so it must be loaded before this runs.
        PassengerSelectionAdapter2 passengerListAdapter2 = new PassengerSelectionAdapter2(this, mFlightSegmentList);
        rvFlightSegmentList.setAdapter(passengerListAdapter2);
        rvFlightSegmentList.setLayoutManager(new LinearLayoutManager(this));
    }


    private void setupPassengerList() {
        SeatChangeAdapter seatChangeAdapter = new SeatChangeAdapter(context, mDataModel, false);
        rvPassengers.setAdapter(seatChangeAdapter);
        rvPassengers.setLayoutManager(new LinearLayoutManager(context));

    }

    private void setupStatusBar() {
        // Requires a statusBar2 view in this layout, because mStatusBar is assigned only here and
        // is used right after.
        View v = findViewById(R.id.statusBar2);
        if (v != null) {
            mStatusBar = new StatusBar(v);
        }
        // Back and the notification area are hidden, though the back listener still finishes the
        // page if it is triggered.
        mStatusBar.setBackVisible(false);
        mStatusBar.setRlNotificationVisible(false);
        mStatusBar.setNavPanelVisible(MetadataHelper.getLoginData().isStaffBooking() ? false : true);
        mStatusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mStatusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        mStatusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatReconfirm.formHeader"));

        // Done is wired to onItemLongClick and opens OlciConfirmationActivity with the three
        // forwarded extras. This page is not finished, so it stays on the back stack.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                Intent mIntent = new Intent(context, OlciConfirmationActivity.class);
                mIntent.putExtra("olciAcceptanceModel", olciAcceptanceModel);
                mIntent.putExtra("occiEligible", mIsOcci);
                mIntent.putExtra("carrierConnectEligible", mIsCarrierConnect);
                startActivity(mIntent);
            }

            @Override
            public void onItemClick(View view, int position) {

            }
        },LocalizationLookup.getLocalizedLabel("olci.frmOlciChangeSeatConfirmation.done"));
        // Only the enabled state is set here. Visibility and the more button keep the model's
        // defaults.
        ctaButtonViewModel.isEnabled.set(true);
        mBinding.setCtaModel(ctaButtonViewModel);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Change seat",
                "frmOlciChangeSeatReconfirm",
                "Reconfirm seat change"
        );

    }
}
