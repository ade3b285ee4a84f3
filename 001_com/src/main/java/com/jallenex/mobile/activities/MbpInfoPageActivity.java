/*
 * Shows the info page for one saved MBP passenger. The passenger model arrives serialized in the
 * intent, is wrapped in SavedMbpPassengerViewModel and is bound to activity_mbp_info_page. The
 * navigation bar shows only a back button and takes its title from the view model, so the view
 * model must exist before setupView runs.
 */
package com.jallenex.mobile.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.viewModel.SavedMbpPassengerViewModel;
import com.ixtafen.cxmobile.databinding.FlightInfoBindingBase;

public class MbpInfoPageActivity extends BaseActivity {

    private FlightInfoBindingBase mBinding;

    private MbpPassengerModel mbpPassengerModel;

    private SavedMbpPassengerViewModel mMbpInfoViewModel;

    private void setupStatusBar() {
        View statusBarView = findViewById(R.id.nav_bar);
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }
        statusBar.setBackVisible(true);
        statusBar.setNavPanelVisible(false);
        // The title is read once here, so later changes to headerTitle do not update the bar.
        statusBar.setTitle(mMbpInfoViewModel.headerTitle.get());
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setupView() {
        setupStatusBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_mbp_info_page);
        loadPassengerFromIntent();
        mMbpInfoViewModel = new SavedMbpPassengerViewModel(mbpPassengerModel);
        // Fast-track permission comes from the passenger's flight model and is applied after
        // construction, before binding.
        mMbpInfoViewModel.setAllowFastTrack(mbpPassengerModel.getMbpFlightModel().getAllowFastTrack());
        mBinding.setViewModel(mMbpInfoViewModel);
        setupView();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MBP",
                "frmOlciSavedMBPBackInfo",
                "Back page");
    }

    public void loadPassengerFromIntent() {
        Intent intent = getIntent();
        // Expects an MbpPassengerModel under "mbp_passenger"; onCreate uses the result
        // immediately.
        mbpPassengerModel = (MbpPassengerModel) intent.getSerializableExtra("mbp_passenger");
    }
}
