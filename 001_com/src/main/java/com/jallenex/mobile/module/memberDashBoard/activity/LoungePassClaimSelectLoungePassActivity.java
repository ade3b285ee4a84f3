/*
 * Lets the member pick which lounge passes of a booking to claim by pairing each pass with a
 * passenger, then sends the paired passes on to the summary screen. onCreate reads the booking and
 * the claim from the intent and links every pass's passenger entries to the booking's full
 * Passenger objects. It then builds the pass list and the Continue button and binds them.
 * Passenger choices come back through onActivityResult, which writes each pairing into both the
 * booking model and the matching adapter row, then recomputes whether the button is enabled. The
 * booking's pass list is the shared state that the rows, the button check and the outgoing intent
 * all read.
 */
package com.jallenex.mobile.module.memberDashBoard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jallenex.mobile.activities.BaseActivity;
import com.jallenex.mobile.base.ActivityNavigator;
import com.jallenex.mobile.base.RecyclerItemListener;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.LoungePassClaim;
import com.jallenex.mobile.dataModel.benefit.response.Booking;
import com.jallenex.mobile.dataModel.benefit.response.DepartingSegment;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassPassenger;
import com.jallenex.mobile.dataModel.benefit.response.Passenger;
import com.jallenex.mobile.dataModel.common.PageViewTrackingModel;
import com.jallenex.mobile.module.memberDashBoard.viewModel.DepartingSegmentViewModel;
import com.jallenex.mobile.lounge.adapter.LoungePassAdapter;
import com.jallenex.mobile.utils.TealiumTracker;
import com.jallenex.mobile.viewModel.ActionButtonViewModel;
import com.jallenex.mobile.viewModel.ActivityHelperImpl;
import com.ixtafen.cxmobile.databinding.SelectLoungePassBinding;

import java.util.ArrayList;
import com.ixtafen.cxmobile.R;

public class LoungePassClaimSelectLoungePassActivity extends BaseActivity {

    private static final String TAG = LoungePassClaimSelectLoungePassActivity.class.getSimpleName();
    private SelectLoungePassBinding mBinding;
    private ActionButtonViewModel ctaButtonViewModel;
    /**
     * Booking passed in by the caller. Its lounge passes are changed in place as passengers are
     * paired, so the button check and the summary intent both see the pairings.
     */
    private Booking selectedBooking;
    /**
     * Selected method from the claim, kept only for page-view tracking.
     */
    private int mSelectedMethod;
    private LoungePassClaim loungePassClaim;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both extras are required: a missing claim throws on the next line, and a missing booking
        // throws in the loop below.
        selectedBooking = (Booking) getIntent().getSerializableExtra("selected_booking_for_lpc");
        loungePassClaim = (LoungePassClaim) getIntent().getSerializableExtra("lounge_pass_claim");
        mSelectedMethod = loungePassClaim.getSelectedMethod();

        // Iterate all lounge passes and passengers and set Passenger object in lounge pass passenger.
        for (LoungePass loungePass:selectedBooking.getLoungePasses()) {
            for (LoungePassPassenger loungePassPassenger:loungePass.getPassengerList()) {
                for (com.jallenex.mobile.dataModel.benefit.response.Passenger passenger:selectedBooking.getPassengers()) {
                    // Passengers are matched by ID with equals, so a null ID on a booking
                    // passenger throws. A pass passenger with no match keeps whatever Passenger it
                    // already had.
                    if (passenger.getPassengerID().equals(loungePassPassenger.getPassengerID())) {
                        loungePassPassenger.setPassenger(passenger);
                    }
                }
            }
        }

        // Creates mBinding, so it must run before the button model is bound at the end of
        // onCreate.
        setupViews(new ActivityHelperImpl(this));

        setupHeader(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeSelectPass.formHeader"));

        setupHeaderActions();

        // Continue button. Opening the summary happens in onItemLongClick, and onItemClick does
        // nothing.
        ctaButtonViewModel = new ActionButtonViewModel(new RecyclerItemListener() {
            @Override
            public void onItemClick(View itemView, int position) {

            }

            @Override
            public void onItemLongClick(View itemView, int position) {
                // Only passes that have a paired passenger go to the summary, and unpaired passes
                // are dropped.
                ArrayList<LoungePass> pairedPassList = new ArrayList<>();
                for (LoungePass loungePass : selectedBooking.getLoungePasses()) {
                    if (loungePass.getPairedPax() != null) {
                        pairedPassList.add(loungePass);
                    }
                }

                DepartingSegment departingSegment = selectedBooking.getDepartingSegment();
                String journeyId = loungePassClaim.getJourneyId();
                // Read fresh from the claim and sent as booking_type. The summary prefers the
                // claim's own value whenever the claim extra is present.
                int selectedMethod = loungePassClaim.getSelectedMethod();
                String olciCookie = loungePassClaim.getOlciCookie();

                Intent intent = new Intent(LoungePassClaimSelectLoungePassActivity.this, LoungePassClaimSummaryActivity.class);
                intent.putExtra("lounge_pass_list", pairedPassList);
                intent.putExtra("departing_segment", departingSegment);
                intent.putExtra("journey_id", journeyId);
                intent.putExtra("booking_type", selectedMethod);
                intent.putExtra("olci_cookie", olciCookie);
                intent.putExtra("lounge_pass_claim", loungePassClaim);

                LoungePassClaimSelectLoungePassActivity.this.startActivity(intent);
            }
        }, LocalizationLookup.getLocalizedLabel("common.continueCta"));

        mBinding.setCtaModel(ctaButtonViewModel);
    }

    @Override
    public PageViewTrackingModel getPageViewTrackingModel(){
        return new PageViewTrackingModel(
                "MPO",
                TealiumTracker.getLoungePassFormId(mSelectedMethod,this),
                TealiumTracker.getLoungePassPageName(mSelectedMethod,this));
    }

    private void setupViews(ActivityNavigator activityNavigator) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_lounge_pass_claim_select_loungepass);

        // Binds the departing segment header to the selected booking.
        mBinding.departingSegment.setViewModel(new DepartingSegmentViewModel(selectedBooking));

        // The adapter gets the whole booking and reads its passes from it.
        LoungePassAdapter loungePassApdater = new LoungePassAdapter(this, selectedBooking);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mBinding.rvSelectLoungePassList.setLayoutManager(layoutManager);
        mBinding.rvSelectLoungePassList.setAdapter(loungePassApdater);
    }

    /**
     * Update Call to action button state according to whether any pass has a paired passenger.
     */
    public void updateCtaState() {
        // The button is enabled as soon as one pass is paired. An empty pass list leaves it
        // disabled.
        boolean isEnabled = false;
        for (LoungePass loungePass : selectedBooking.getLoungePasses()) {
            if (loungePass.getPairedPax() != null) {
                isEnabled = true;
                break;
            }
        }

        ctaButtonViewModel.isEnabled.set(isEnabled);
    }

    /**
     * Activity result from LoungePassClaimSelectPassengerActivity
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Compares against LoungePassClaimSelectPassengerActivity.RESULT_OK, which is 1, not the
        // platform's RESULT_OK. Any other request or result leaves the pairings and the button
        // untouched.
        if (requestCode == 33 && resultCode == LoungePassClaimSelectPassengerActivity.RESULT_OK) {
            // The returned pass is matched to the booking's own passes by entitlement ID rather
            // than by reference.
            LoungePass resultLoungePass = (LoungePass) data.getSerializableExtra("selected_lounge_pass_for_lpc");

            String passengerID = resultLoungePass.getPairedPax().getPassengerID();

            Passenger selectedPax = null;

            // The loop has no break, so the last booking passenger with this ID wins.
            for (Passenger passenger:selectedBooking.getPassengers()) {
                if (passenger.getPassengerID().equals(passengerID)) {
                    selectedPax = passenger;
                }
            }

            // If no booking passenger has the ID, nothing is paired, but the button state is still
            // recomputed.
            if (selectedPax != null) {
                for (int i =0; i <selectedBooking.getLoungePasses().size(); i++) {
                    LoungePass loungePass = selectedBooking.getLoungePasses().get(i);

                    // Every entry for this passenger on any pass is flagged as paired, but only
                    // the pass whose entitlement ID matches gets that entry as pairedPax. For
                    // example, if passes A and B both list passenger P and B comes back, P is
                    // flagged on both A and B, while only B is paired to P.
                    for (LoungePassPassenger loungePassPassenger:loungePass.getPassengerList()) {
                        if (loungePassPassenger.getPassengerID().equals(selectedPax.getPassengerID())){
                            loungePassPassenger.setPaired(true);

                            if (loungePass.getEntitlementID().equals(resultLoungePass.getEntitlementID())) {
                                // Relies on adapter row i being booking pass i. Setting the row's
                                // observable pairedPax refreshes that row on screen.
                                selectedBooking.getLoungePasses().get(i).setPairedPax(loungePassPassenger);
                                ((LoungePassAdapter) mBinding.rvSelectLoungePassList.getAdapter()).getItem(i).pairedPax.set(selectedPax);
                            }
                        }
                    }
                }
            }
            // Runs after the model update so that the check sees the new pairing.
            updateCtaState();
        }
    }
}
