/*
 * Shows the final screen of a lounge pass claim and records one success or failure tracking event
 * for each pass that was submitted. onCreate reads the departing segment, the pass list, the claim
 * method and the HTTP response code from the intent. It builds the view model and list adapter
 * from them, sets up the header, and then reconciles the claim result against the passes. The
 * claim result is read only when the response code is 200, so every later use of it sits behind a
 * responseCode check. Back navigation is switched off, so the screen can only be left through the
 * navigation menu.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.response.DepartingSegment;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassClaimEntitlementResult;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.ifepub.presentation.R;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimConfirmationViewModel;
import com.jallenex.mobile.uicomponent.StatusBar;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.ActivityLoungePassClaimConfirmationBinding;

import java.util.ArrayList;

public class LoungePassClaimConfirmationActivity extends BaseActivity {

    private ActivityLoungePassClaimConfirmationBinding mBinding;
    private LoungePassClaimConfirmationViewModel activityViewModel;
    private ActivityNavigator activityHelper;
    private StatusBar statusBar;
    /**
     * Flight segment the passes were claimed for; handleClaimResults reads its flight code for
     * every tracking event.
     */
    private DepartingSegment departingSegment = null;
    private ArrayList<LoungePass> loungePassList;
    /**
     * Stays null unless the intent carried response code 200.
     */
    private LoungePassClaimEntitlementResult claimResult;
    /**
     * Claim method index, defaulting to 0 when the extra is missing; it goes into tracking events
     * and into the page form id and page name.
     */
    private int mSelectedMethod;
    /**
     * HTTP status of the claim request, defaulting to 0 when the extra is missing, so a missing
     * code is treated as a failure.
     */
    private int responseCode;

    /**
     * Needs activityViewModel, so it must run after loadIntentExtras; the adapter itself comes
     * from the view model.
     */
    private void setupRecyclerView() {
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvLoungePass.setLayoutManager(layoutManager);
        mBinding.rvLoungePass.setAdapter(activityViewModel.getLoungePassRecycleViewAdapter());
    }

    private void setupStatusBar() {
        View statusBarView = mBinding.header;
        if (statusBarView != null) {
            statusBar = new StatusBar(statusBarView);
        }

        statusBar.setTitle(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimCfm.formHeader"));
        statusBar.setBackVisible(false);
        statusBar.setNavPanelVisible(true);
        statusBar.setRlNotificationVisible(false);
        statusBar.setOnMenuListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu listener fires for the menu icon's view id; other ids are ignored.
                if (v.getId() == R.id.ivMenu) {
                    openNavigationMenu();
                }
            }
        });
    }

    /**
     * Needs mBinding and activityHelper, so onCreate calls it only after both exist.
     */
    private void loadIntentExtras() {
        departingSegment = (DepartingSegment) getIntent().getSerializableExtra("departing_segment");
        loungePassList = (ArrayList<LoungePass>) getIntent().getSerializableExtra("lounge_pass_list");
        mSelectedMethod = getIntent().getIntExtra("selected_method", 0);
        responseCode = getIntent().getIntExtra("lounge_pass_claim_response_code",0);
        // The result extra is read only on 200. For any other code claimResult stays null, and
        // handleClaimResults takes the failure branch without touching it.
        if (responseCode == 200) {
            claimResult = (LoungePassClaimEntitlementResult) getIntent().getSerializableExtra("lounge_pass_result");
        }
        activityViewModel = new LoungePassClaimConfirmationViewModel(activityHelper, departingSegment, loungePassList);
        mBinding.setViewModel(activityViewModel);
    }


    /**
     * Sends exactly one tracking event per pass. For example, response 200 with three passes,
     * where two match claim passengers with empty failure remarks and one has no match, gives two
     * success events and one failure.
     */
    public void handleClaimResults() {

        if (responseCode != 200) {
            for (LoungePass pass : loungePassList) {
                TealiumTracker.trackLoungePassClaimFailed(mSelectedMethod,departingSegment.getFlightCode());
            }
        } else if (claimResult.getClaimErrors().size() > 0 && claimResult.getClaimPassengers().size() < 1) {
            for (LoungePass pass : loungePassList) {
                TealiumTracker.trackLoungePassClaimFailed(mSelectedMethod,departingSegment.getFlightCode());
            }
        } else {

            for (LoungePass pass : loungePassList) {
                LoungePassClaimEntitlementResult.ClaimPassenger result = null;
                for (LoungePassClaimEntitlementResult.ClaimPassenger claimPassenger :
                        claimResult.getClaimPassengers()) {
                    // Passes are matched to claim passengers by entitlement id, and the first
                    // match wins. A pass with no match counts as failed.
                    if (pass.getEntitlementID().equals(claimPassenger.getClaimedEntitlememtId())) {
                        result = claimPassenger;
                        break;
                    }
                }
                if (result == null) {
                    TealiumTracker.trackLoungePassClaimFailed(mSelectedMethod,departingSegment.getFlightCode());
                } else {
                    // A matched passenger counts as a success only when its failure remark is
                    // empty.
                    if (result.isPaxFailureRemarkMessageEmpty()) {
                        TealiumTracker.trackLoungePassClaimSuccess(mSelectedMethod,departingSegment.getFlightCode());
                    } else {
                        TealiumTracker.trackLoungePassClaimFailed(mSelectedMethod,departingSegment.getFlightCode());
                    }
                }
            }
        }
    }

    public LoungePassClaimEntitlementResult getClaimResult() {
        return claimResult;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * Can only be called after onCreate has built activityViewModel.
     */
    public void setRequestSuccess(boolean requestSuccess) {
        activityViewModel.requestSuccess.set(requestSuccess);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(aero.panasonic.inflight.services.streaming.R.color.primary_light));
        // The binding is created first because loadIntentExtras sets the view model on it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lounge_pass_claim_confirmation);
        activityHelper = new ActivityHelperImpl(this);
        loadIntentExtras();
        setupRecyclerView();
        initBaseViews();
        setupStatusBar();
        new HtmlHyperlinkHandler(mBinding.tvInstructionContent, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimCfm.instructionContent")).render();
        // Runs last, so tracking fires once per creation after the screen has been built.
        handleClaimResults();
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on the confirmation screen.
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel("MPO", TealiumTracker.getLoungePassFormId(mSelectedMethod, this), TealiumTracker.getLoungePassPageName(mSelectedMethod, this));
    }
}
