/*
 * Shows the back-page details of one saved boarding pass passenger. The MbpPassengerItemModel
 * passed as a serializable intent extra is wrapped in an MbpInfoViewModel, given its details and
 * bound to the layout. The view model must exist before setupStatusBar runs, because the header
 * title is read from it.
 */
package com.jallenex.mobile.olss.olci.mbp.mbpInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.olss.R;
import com.jallenex.mobile.olss.activities.OLSSBaseActivity;
import com.jallenex.mobile.olss.databinding.ActivityMbpInfoPageBinding2;
import com.jallenex.mobile.uicomponent.StatusBar;

import boardingpass.MbpPassengerItemModel;

import com.jallenex.mobile.shareUtils.hvDependence.helpers.TrackingInfo;

public class MbpInfoPageActivity extends OLSSBaseActivity {
     private ActivityMbpInfoPageBinding2 mBinding;
     private MbpInfoViewModel mMbpInfoViewModel;
     private MbpPassengerItemModel mbpPassengerItemModel;

    @Override
    public TrackingInfo getPageTrackingInfo() {
        return new TrackingInfo("MBP", "frmOlciSavedMBPBackInfo", "Back page");
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        genericTaggingToggle = false;
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_mbp_info_page);

        loadPassengerFromIntent();

        mMbpInfoViewModel = new MbpInfoViewModel(mbpPassengerItemModel);
        // The passenger model is used right away, so the launching intent must carry the
        // mbp_passenger extra.
        mMbpInfoViewModel.setDetails(mbpPassengerItemModel.getDetails());

        mBinding.setViewModel(mMbpInfoViewModel);

        setupViews();

    }
    private void setupViews() {
        setupStatusBar();
    }

    private void setupStatusBar() {
        View contentView = findViewById(R.id.header);
        if (contentView != null) {
            statusBar = new StatusBar(contentView);
        }
        statusBar.setBackVisible(true);
        // The title is copied once, so later changes to headerTitle do not reach the status bar.
        statusBar.setTitle(mMbpInfoViewModel.headerTitle.get());
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the header behaves like the system back button.
                onBackPressed();
            }
        });
    }

    public void loadPassengerFromIntent() {
        Intent intent = getIntent();
        mbpPassengerItemModel =(MbpPassengerItemModel) intent.getSerializableExtra("mbp_passenger");
    }


}
