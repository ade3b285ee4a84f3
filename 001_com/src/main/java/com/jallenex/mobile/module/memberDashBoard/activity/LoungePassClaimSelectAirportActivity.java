/*
 * Shows the airports that can be chosen for a lounge pass claim as a vertical list. onCreate reads
 * the retrieved bookings and the LoungePassClaim from the intent and sets the content view inside
 * setupAirportList. It hands both objects to LoungePassClaimAirportAdapter, which builds the rows.
 * The header is set up after that, and tracking uses the claim's method to choose the form id and
 * page name.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.response.Booking;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.lounge.adapter.LoungePassClaimAirportAdapter;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.AirportListBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

/**
 * This is the Select Airport Screen of Lounge Pass Claim Flow
 */
public class LoungePassClaimSelectAirportActivity extends BaseActivity {

    private static final String TAG = LoungePassClaimSelectAirportActivity.class.getSimpleName();
    private AirportListBinding mBinding;
    private ArrayList<Booking> retrieveLoungePassBookings;
    private LoungePassClaim loungePassClaim;
    private int mSelectedMethod;

    /**
     * Sets the content view itself, so it must run before setupHeader in onCreate. The bookings
     * list goes to the adapter exactly as read from the intent.
     */
    private void setupAirportList(ActivityNavigator helper) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lounge_pass_claim_select_airport);
        LoungePassClaimAirportAdapter adapter = new LoungePassClaimAirportAdapter(this, loungePassClaim, retrieveLoungePassBookings);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvSelectAirportList.setLayoutManager(layoutManager);
        mBinding.rvSelectAirportList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        retrieveLoungePassBookings = (ArrayList<Booking>) getIntent().getSerializableExtra("retrieve_lounge_pass_bookings");
        // The claim extra is required; the next line dereferences it to read the selected method.
        loungePassClaim = (LoungePassClaim) getIntent().getSerializableExtra("lounge_pass_claim");
        mSelectedMethod = loungePassClaim.getSelectedMethod();
        setupAirportList(new ActivityHelperImpl(this));
        setupHeader(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeSelectPort.formHeader"));
        setupHeaderActions();
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel() {
        // The form id and page name come from the claim method, so this screen reports differently
        // for each claim method.
        return new PageViewTrackingModel("MPO",
                TealiumTracker.getLoungePassFormId(mSelectedMethod, this),
                TealiumTracker.getLoungePassPageName(mSelectedMethod, this)
        );
    }

}
