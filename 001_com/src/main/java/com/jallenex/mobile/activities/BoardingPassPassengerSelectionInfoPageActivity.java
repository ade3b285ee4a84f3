/*
 * Shows an information page in the get-boarding-passes flow. onCreate inflates the layout, runs
 * initBaseViews, and sets up a header with back navigation, a navigation menu button hidden for
 * staff bookings, and the same localized title the passenger selection screen uses.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.MetadataHelper;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ScrollHeaderBinding;

public class BoardingPassPassengerSelectionInfoPageActivity extends BaseActivity {
    ScrollHeaderBinding mBinding;

    public void setupStatusBar() {
        // Must run after setContentView, since the header view comes from mBinding.
        statusBar = new StatusBar(this.mBinding.header);
        statusBar.setBackVisible(true);
        // The menu button is hidden for staff bookings, as on the other boarding pass screens.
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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mBinding = (ScrollHeaderBinding) DataBindingUtil.setContentView(this, R.layout.activity_boarding_pass_passenger_selection_info_page);
        initBaseViews();
        setupStatusBar();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The page is reported under the frmOlciSavedMBPResult form id, not the passenger
        // selection form whose title it shows.
        return new PageViewTrackingModel("MBP", "frmOlciSavedMBPResult", "Mobile Boarding Pass Download Result");
    }
}
