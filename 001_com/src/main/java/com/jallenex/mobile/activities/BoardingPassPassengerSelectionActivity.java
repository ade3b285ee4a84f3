/*
 * Lets the user pick which checked-in passengers to take to the boarding pass hub. onCreate builds
 * an ActivityViewModel from the cookie, journey id, flight segments and passenger list in the
 * Intent. setupViews then shows the flights, a selectable list of passengers who have a mobile
 * boarding pass and, if there are any, a plain list of passengers without one. Each selection
 * change and each return of the network recomputes whether continue is enabled and whether all
 * such passengers are selected; losing the network disables it. Continuing with only some selected
 * first shows a dialog, then the selected passengers go on to BoardingPassHubPageActivity.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.FlightSegmentAdapter2;
import com.jallenex.mobile.adapters.PassengerAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.base.ViewActionListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.CustomDialog;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityViewModel;
import com.jallenex.mobile.viewModel.BoardingPassPassengerItemViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.CheckedInPaxListBinding;

import java.util.ArrayList;

public class BoardingPassPassengerSelectionActivity extends BaseActivity {

    private ActivityViewModel activityViewModel;
    protected ActionButtonViewModel ctaButtonViewModel;
    CheckedInPaxListBinding mBinding;
    /**
     * Read from the Intent and used only to pass the carrier-connect flag on to the hub page.
     */
    private boolean mIsCarrierConnect;
    /**
     * Set only when there is at least one passenger with a mobile boarding pass, which is why the
     * network listener checks it for null.
     */
    private PassengerAdapter.PassengerClickListener onPassengerItemClickListener;

    public void setupViews() {

        statusBar = new StatusBar(this.mBinding.header);
        statusBar.setBackVisible(true);

        statusBar.setNavPanelVisible(!MetadataHelper.getLoginData().isStaffBooking());
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.formHeaderGetBoardingPasses"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        FlightSegmentAdapter2 flightSegmentAdapter2 = new FlightSegmentAdapter2(activityViewModel.flightSegments, false,  false);
        this.mBinding.rvFlightList.setLayoutManager(new LinearLayoutManager(this));
        this.mBinding.rvFlightList.setAdapter(flightSegmentAdapter2);
        // The selectable list and its listener are created only when mbpPassengerList is not
        // empty.
        if (activityViewModel.mbpPassengerList.size() > 0) {
            this.mBinding.rvCheckedInPaxList.setLayoutManager(new LinearLayoutManager(this));
            onPassengerItemClickListener = new PassengerAdapter.PassengerClickListener() {
                @Override
                public void onItemClick() {
                    // While offline, the continue button stays disabled whatever is selected.
                    if (isNetworkConnected()) {
                        // One pass over the passengers. For example, with three passengers of whom
                        // two are selected, hasAnySelected ends true and isAllLabelsSelected
                        // false, so continue is enabled and pressing it shows the
                        // incomplete-selection dialog.
                        boolean isAllLabelsSelected = true;
                        boolean hasAnySelected = false;
                        for (BoardingPassPassengerItemViewModel passengerItem : activityViewModel.mbpPassengerList) {
                            if (passengerItem.isSelected.get()) {
                                hasAnySelected = true;
                            } else {
                                isAllLabelsSelected = false;
                            }
                        }
                        // ctaButtonViewModel is assigned further down in setupViews, so this
                        // listener must not be called before setupViews finishes.
                        ctaButtonViewModel.isEnabled.set(hasAnySelected);
                        activityViewModel.isAllMBPPassengersSelected.set(isAllLabelsSelected);
                    } else {
                        ctaButtonViewModel.isEnabled.set(false);
                    }

                }
            };


            this.mBinding.rvCheckedInPaxList.setAdapter(new PassengerAdapter(activityViewModel.mbpPassengerList, onPassengerItemClickListener));


        }

        if (activityViewModel.noMbpPassengerList.size() > 0) {
            this.mBinding.rvCheckedInPaxNoMBPList.setLayoutManager(new LinearLayoutManager(this));
            // Passengers without a mobile boarding pass get no listener. Neither the selection
            // checks nor navigateToBoardingPassHub ever read this list.
            this.mBinding.rvCheckedInPaxNoMBPList.setAdapter(new PassengerAdapter(activityViewModel.noMbpPassengerList, null));
        }
        ctaButtonViewModel= new ActionButtonViewModel (new RecyclerItemListener(){

            @Override
            public void onItemClick(View view, int position) {

            }

            // Continue is handled in onItemLongClick; onItemClick does nothing.
            @Override
            public void onItemLongClick(View view, int position) {

                // Depends on isAllMBPPassengersSelected as last set by the selection listener.
                // With a partial selection, navigation happens from the dialog callback's
                // onViewDetached; otherwise it happens at once.
                if (!activityViewModel.isAllMBPPassengersSelected.get()) {
                    new CustomDialog(BoardingPassPassengerSelectionActivity.this).newBuilder()
                            .setTitle(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.incompletePassengersTitle"))
                            .setContent( LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.incompletePassengersMsg"))
                            .setPositiveStr(LocalizationLookup.getLocalizedLabel("common.ok"))
                            .setNegativeStr(LocalizationLookup.getLocalizedLabel("general.common.cancel"))
                            .setErrorCallback(new ViewActionListener() {
                                @Override
                                public void onViewDetached(View view) {
                                    navigateToBoardingPassHub();
                                }

                                @Override
                                public void onViewAttached(View view) {

                                }
                            })
                            .show();
                }else {
                  navigateToBoardingPassHub();
                }

            }

        },LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.continue"));
        // Starts enabled whenever at least one passenger has a boarding pass, before any selection
        // has been checked.
        ctaButtonViewModel.isEnabled.set(activityViewModel.mbpPassengerList.size()>0?true:false);
        mBinding.setCtaModel(ctaButtonViewModel);

    }

    /**
     * Only passengers whose isSelected is true are forwarded. The cookie, journey id, segments and
     * carrier-connect flag go under the keys that BoardingPassHubPageActivity reads in its
     * onCreate.
     */
    private void navigateToBoardingPassHub() {
        Intent i = new Intent(BoardingPassPassengerSelectionActivity.this, BoardingPassHubPageActivity.class);
        ArrayList<BoardingPassPassengerItemViewModel> selectedList = new ArrayList<>();
        for (BoardingPassPassengerItemViewModel passengerItem : activityViewModel.mbpPassengerList) {
            if (passengerItem.isSelected.get()) selectedList.add(passengerItem);
        }
        i.putExtra("getMbpOlciCookie", activityViewModel.getOlciCookie());
        i.putExtra("getMbpJourneyId", activityViewModel.getMbpJourneyId());
        i.putExtra("getMbpFlightSegments", activityViewModel.flightSegments);
        i.putExtra("getMbpPassengerList", selectedList);
        i.putExtra("carrierConnectEligible", mIsCarrierConnect);
        startActivity(i);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_boardingpass_passenger_selection);
        initBaseViews();
        activityViewModel = new ActivityViewModel(this, getIntent().getStringExtra("getMbpOlciCookie"), getIntent().getStringExtra("getMbpJourneyId"),(ArrayList)getIntent().getSerializableExtra("getMbpFlightSegments"),(ArrayList)getIntent().getSerializableExtra("getMbpPassengerList"));

        this.mBinding.setActivityViewModel(activityViewModel);
        // Read after the view model is built and before setupViews; it is used only when
        // navigating.
        mIsCarrierConnect = getIntent().getBooleanExtra("carrierConnectEligible", false);
        setupViews();
        // When the connection returns, the selection listener is reused to recompute the button
        // state from the current selection.
        addOnNetworkStatusChangedListener(new OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkStatusChanged(boolean isNetworkConnected) {
                if(isNetworkConnected){
                    // the listener only exists when there are passengers with a boarding pass
                    if (onPassengerItemClickListener != null) {
                        onPassengerItemClickListener.onItemClick();
                    }
                }else{
                    // Going offline always disables continue, even with passengers selected.
                    ctaButtonViewModel.isEnabled.set(false);
                }
            }
        });

    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Check in", "frmOlciSelectPassengers", "Select passenger");
    }

}
