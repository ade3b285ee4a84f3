/*
 * Shows the boarding pass options for a single flight segment. onCreate binds a
 * SegmentBoardingPassViewModel built from the SegmentModel passed in the segment_model extra. It
 * then sets up the header with a back button, a navigation menu button shown only for bookings
 * that are not staff bookings, and a localized title.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.SegmentBoardingPassViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.ActivityBoardingPassOptionsBinding;

public class BoardingPassOptionsActivity extends BaseActivity {

    private SegmentBoardingPassViewModel activityViewModel;

    private void setupStatusBar() {
        View headerView = this.findViewById(R.id.header);
        // A new StatusBar is created only when the layout holds a view with the header id;
        // otherwise the inherited statusBar field is used as it is.
        if (headerView != null) {
            statusBar = new StatusBar(headerView);
        }
        statusBar.setBackVisible(true);

        statusBar.setNavPanelVisible(!MetadataHelper.getLoginData().isStaffBooking());
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("mmb.frmBoardingPassOptions.formHeader"));
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The menu button opens the navigation menu from BaseActivity.
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
    }

    private ActivityBoardingPassOptionsBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_boarding_pass_options);
        // Cast from a Serializable extra, so the caller must put a SegmentModel under
        // segment_model.
        SegmentModel segmentModel = (SegmentModel) getIntent().getSerializableExtra("segment_model");

        activityViewModel = new SegmentBoardingPassViewModel(segmentModel);
        mBinding.setActivityViewModel(activityViewModel);

        initBaseViews();

        // The header is configured after initBaseViews, once the binding and view model are in
        // place.
        setupStatusBar();

    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MMB", "frmBoardingPassOptions", "See boarding pass options");
    }

}
