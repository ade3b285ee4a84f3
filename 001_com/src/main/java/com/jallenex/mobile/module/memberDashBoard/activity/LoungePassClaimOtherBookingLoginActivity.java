/*
 * Reuses the booking retrieval screen to look up another booking for a lounge pass claim. It swaps
 * in a LoungePassClaimViewModel built from the claim in the intent. It also sets its own header,
 * and its tracking page depends on the claim method.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.os.Bundle;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.module.memberDashBoard.viewModel.LoungePassClaimViewModel;
import com.jallenex.mobile.module.retrieveBooking.activity.RetrieveBookingActivity;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;

public class LoungePassClaimOtherBookingLoginActivity extends RetrieveBookingActivity {

    public static final int TYPE_GENERAL_ERROR = 0;
    private static final String TAG = LoungePassClaimOtherBookingLoginActivity.class.getSimpleName();
    private int mSelectedMethod;
    private LoungePassClaim mLoungePassClaim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The "lounge_pass_claim" extra is required; a missing extra leads to a
        // NullPointerException on the next line.
        mLoungePassClaim = (LoungePassClaim) getIntent().getSerializableExtra("lounge_pass_claim");
        mSelectedMethod = mLoungePassClaim.getSelectedMethod();

        // The inherited viewModel field is assigned before super.onCreate, so it is already in
        // place during the inherited creation steps.
        viewModel = new LoungePassClaimViewModel(new ActivityHelperImpl(this), mLoungePassClaim);
        super.onCreate(savedInstanceState);
        setupHeader(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeOtherBkg.formHeader"));
        setupHeaderActions();


    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The form id and page name are derived from the claim method read in onCreate.
        return new PageViewTrackingModel("MPO", TealiumTracker.getLoungePassFormId(mSelectedMethod, this), TealiumTracker.getLoungePassPageName(mSelectedMethod, this));
    }
}
