/*
 * Shows the result of a cancelled check-in or a cancelled standby. The journey returned by the
 * cancel request arrives as the journeyResponseModel extra and feeds the list adapter.
 * readIntentData must therefore run before initViews, because setupJourneyList hands
 * mJourneyDataModel to the adapter. Staff bookings get standby texts, no navigation panel, and a
 * Done button that logs out instead of closing the page.
 */
package com.jallenex.mobile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.adapters.CancelCheckInConfirmationAdapter;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.dataModel.olci.checkInResponse.JourneyDataModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.MetadataHelper;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.ixtafen.cxmobile.R;
import com.ixtafen.cxmobile.databinding.AlertBinding;

public class OlciCancelCheckInConfirmationPageActivity extends BaseActivity {

    private AlertBinding binding;

    private CancelCheckInConfirmationAdapter mAdapter;

    private JourneyDataModel mJourneyDataModel;
    private ActionButtonViewModel ctaButtonViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_olci_cancel_check_in_confirmation_page);
        readIntentData();
        initViews();
    }

    private void setupStatusBar() {
        View v = findViewById(R.id.statusBar);
        if (v != null) {
            statusBar = new StatusBar(v);
        }
        // Back is hidden here, and the listener below also ignores back for staff bookings,
        // finishing only for others.
        statusBar.setBackVisible(false);
        statusBar.setNavPanelVisible(MetadataHelper.getLoginData().isStaffBooking() ? false : true);
        statusBar.setTitle(LocalizationLookup.getLocalizedLabel(MetadataHelper.getLoginData().isStaffBooking() ?
                "olci.frmOlciCancelCheckInConfirm.formHeaderStandby" : "olci.frmOlciCancelCheckInConfirm.formHeader"));
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openNavigationMenu();
            }
        });
        statusBar.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MetadataHelper.getLoginData().isStaffBooking())
                    finish();
            }
        });
    }

    private void setupCtaButton() {
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Done is wired to onItemLongClick. Staff users are logged out and navigated away,
                // while other users simply close this page, since the cancel page already finished
                // itself.
                if (MetadataHelper.getLoginData().isStaffBooking())
                    CxUtils.logoutAndNavigate(OlciCancelCheckInConfirmationPageActivity.this, true);
                else
                    finish();
            }

            @Override
            public void onItemClick(View view, int position) {
            }
        }, LocalizationLookup.getLocalizedLabel("common.done"));
        ctaButtonViewModel.isMoreBtnEnable.set(false);
        ctaButtonViewModel.isVisible.set(true);
        ctaButtonViewModel.isEnabled.set(true);
        binding.setCtaModel(ctaButtonViewModel);
    }

    private void initViews() {
        setupStatusBar();
        initBaseViews();
        setupCtaButton();
        setupJourneyList();
        // The success message follows the same staff and standby split as the title.
        binding.tvAlertContent.setText(LocalizationLookup.getLocalizedLabel(MetadataHelper.getLoginData().isStaffBooking() ?
                "olci.frmOlciCancelCheckInConfirm.cancelStandbySuccess" : "olci.frmOlciCancelCheckInConfirm.cancelCheckInSuccess"));
    }

    private void setupJourneyList() {
        binding.rvContentList.setLayoutManager(new LinearLayoutManager(OlciCancelCheckInConfirmationPageActivity.this));
        mAdapter = new CancelCheckInConfirmationAdapter(mJourneyDataModel, OlciCancelCheckInConfirmationPageActivity.this);
        binding.rvContentList.setAdapter(mAdapter);
    }

    private void readIntentData() {
        // The adapter receives whatever is stored here, which is null if the extra is absent.
        mJourneyDataModel = (JourneyDataModel) getIntent().getSerializableExtra("journeyResponseModel");
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("Cancel check in",
                "frmOlciCancelCheckInConfirm",
                "CONFIRMATION"
        );

    }
}
