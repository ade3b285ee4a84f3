/*
 * Backs the lounge pass claim confirmation screen: it wraps the departing segment in a
 * DepartingSegmentViewModel, builds an adapter for the claimed passes, and sets up a button that
 * opens ProfileActivity on long click. The constructor runs these steps in that order and then
 * reads the response code and claim result from the hosting LoungePassClaimConfirmationActivity.
 * The navigator's context must therefore be that activity, with its response already available.
 * The outcome is stored in requestSuccess.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.response.DepartingSegment;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassClaimEntitlementResult;
import com.jallenex.mobile.lounge.adapter.LoungePassAdapter2;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimConfirmationActivity;
import com.jallenex.cxmobile.lrp_profile_aos.activity.ProfileActivity;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;

import java.util.ArrayList;
import java.util.List;

public class LoungePassClaimConfirmationViewModel {
    private ActivityNavigator activityHelper;
    public ActionButtonViewModel ctaButtonViewModel;
    public DepartingSegmentViewModel airportViewModel;
    private DepartingSegment departingSegment;
    private List<LoungePass> loungePassList;
    private LoungePassAdapter2 loungePassRecycleViewAdapter;
    public ObservableBoolean showStatus = new ObservableBoolean();
    /**
     * Both messages are resolved once at construction, so a later locale change does not update
     * them.
     */
    public final String notiBarStatusSuccessMsg = LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimCfm.notiBarSuccess");
    public final String notiBarStatusFailedMsg = LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimCfm.notiBarFailed");
    public ObservableBoolean requestSuccess = new ObservableBoolean();


    public LoungePassClaimConfirmationViewModel(ActivityNavigator activityHelper, DepartingSegment departingSegment, ArrayList<LoungePass> loungePassList) {
        this.activityHelper = activityHelper;
        this.departingSegment = departingSegment;
        this.loungePassList = loungePassList;
        createCtaButtonViewModel();
        createAirportViewModel();
        createLoungePassAdapter();
        // The status is flagged for display on every confirmation, before the outcome is worked
        // out on the next line.
        showStatus.set(true);
        updateRequestStatus();
    }

    private void createLoungePassAdapter() {
        loungePassRecycleViewAdapter = new LoungePassAdapter2(activityHelper.getContext(), loungePassList);
    }

    private void createAirportViewModel() {
        airportViewModel = new DepartingSegmentViewModel(departingSegment);
    }

    private void createCtaButtonViewModel() {
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
            @Override
            public void onItemLongClick(View v, int position) {
                Intent intent = new Intent(activityHelper.getContext(), ProfileActivity.class);
                activityHelper.startActivity(intent);
            }
        }, LocalizationLookup.getLocalizedLabel("mpo.frmLoungeClaimCfm.ctaProfilePage"));
        // Enabled from the start, since leaving for the profile page does not depend on the claim
        // outcome.
        ctaButtonViewModel.isEnabled.set(true);
    }

    private void updateRequestStatus() {
        // The cast throws ClassCastException if the navigator's context is any other class.
        LoungePassClaimConfirmationActivity activity = (LoungePassClaimConfirmationActivity) activityHelper.getContext();
        // Success needs all three checks: response code 200, an empty error list, and no passenger
        // failure for the passes in loungePassList; for example, a 200 with a failure entry for
        // one pass gives false.
        if (activity.getResponseCode() == 200) {
            LoungePassClaimEntitlementResult result = activity.getClaimResult();
            if (result.isErrorsEmpty() && result.isClaimPaxFailureEmpty(loungePassList)) {
                requestSuccess.set(true);
            } else {
                requestSuccess.set(false);
            }
        } else {
            requestSuccess.set(false);
        }
    }


    public LoungePassAdapter2 getLoungePassRecycleViewAdapter()
    {
        return  loungePassRecycleViewAdapter;
    }


}
