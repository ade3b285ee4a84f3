/*
 * Shows the claim summary for the paired lounge passes and, once the user confirms, submits the
 * claim. onCreate sets the layout and reads the extras, and only then builds
 * LoungePassClaimSummaryViewModel from them, because the view model takes those values when it is
 * constructed. The pass list's adapter comes from that view model, and the terms text is rendered
 * with hyperlinks. Submission starts in onActivityResult: a result for CTA_CALL_API_CLICK records
 * a tracking click and asks the view model to submit.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import aero.panasonic.inflight.services.streaming.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.response.DepartingSegment;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.handlers.HtmlHyperlinkHandler;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimSummaryViewModel;
import com.jallenex.mobile.utils.StatusBarUtils;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.LoungePassClaimBinding3;

import java.util.ArrayList;

public class LoungePassClaimSummaryActivity extends BaseActivity {

    /**
     * Request code that onActivityResult checks before submitting the claim.
     */
    public static final int CTA_CALL_API_CLICK = 20;
    private LoungePassClaimBinding3 mBinding;
    private LoungePassClaimSummaryViewModel activityViewModel;
    private ActivityNavigator activityHelper;
    private DepartingSegment departingSegment;
    private ArrayList<LoungePass> loungePassList;
    private String journeyId;
    private int mSelectedMethod;
    private String olciCookie;
    private LoungePassClaim loungePassClaim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Colours the status bar before the layout is set.
        StatusBarUtils.setStatusBarColor3(this,getResources().getColor(R.color.primary_light));
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lounge_pass_claim_summary);
        // Must come before the view model is built, because the view model receives these fields.
        readIntentExtras();
        activityHelper = new ActivityHelperImpl(this);
        activityViewModel = new LoungePassClaimSummaryViewModel(activityHelper,
                departingSegment,
                loungePassList,
                mSelectedMethod,
                olciCookie,
                loungePassClaim);
        mBinding.setViewModel(activityViewModel);
        // Takes its adapter from activityViewModel, so it cannot run before the view model exists.
        setupRecyclerView();
        initBaseViews();
        setupHeaderSection();
        // Renders the localized terms markup into the text view with working hyperlinks.
        new HtmlHyperlinkHandler(mBinding.tvTermsContent, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimSummary.termsContent")).render();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        return new PageViewTrackingModel(
                "MPO",
                TealiumTracker.getLoungePassFormId(mSelectedMethod,this),
                TealiumTracker.getLoungePassPageName(mSelectedMethod,this));
    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvLoungePass.setLayoutManager(layoutManager);
        mBinding.rvLoungePass.setAdapter(activityViewModel.getLoungePassRecycleViewAdapter());
    }

    private void readIntentExtras() {
        departingSegment = (DepartingSegment) getIntent().getSerializableExtra("departing_segment");
        // When opened from the pass selection screen, this list holds only the passes that have a
        // paired passenger.
        loungePassList = (ArrayList<LoungePass>)getIntent().getSerializableExtra("lounge_pass_list");
        // Defaults to 0 when the extra is absent. The claim's own selected method replaces it
        // whenever the claim extra is present, so booking_type 2 with a claim whose method is 1
        // yields 1.
        mSelectedMethod = getIntent().getIntExtra("booking_type", 0);
        loungePassClaim = (LoungePassClaim) getIntent().getSerializableExtra("lounge_pass_claim");
        if(loungePassClaim != null) {
            mSelectedMethod = loungePassClaim.getSelectedMethod();
        }
        // Null if the extra is missing. It is passed to the view model as is.
        olciCookie = getIntent().getStringExtra("olci_cookie");
    }

    private void setupHeaderSection() {
        setupHeader(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimSummary.formHeader"));
        setupHeaderActions();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for this request code submits the claim. Any other result leaves the
        // summary open and submits nothing.
        if (requestCode == CTA_CALL_API_CLICK && resultCode == RESULT_OK) {
            // Tracking is recorded before submitting, and departingSegment must be non-null here
            // or this line throws.
            TealiumTracker.trackLoungePassSummaryClick(mSelectedMethod,departingSegment.getFlightCode());
            activityViewModel.submitClaim();
        }
    }
}
