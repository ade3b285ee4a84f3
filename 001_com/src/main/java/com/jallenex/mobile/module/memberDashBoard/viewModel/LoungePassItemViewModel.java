/*
 * Presents one lounge pass as a list item: title, subtitle, the paired passenger's formatted name,
 * an optional infant line, and a tier color painted onto a supplied edge view. The constructor
 * binds these values once and sets the initial status flags to success with status and error
 * hidden. onClaimResult later sets isRequestSuccess and errMsg by finding this pass's passenger in
 * a claim response by passenger ID.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ixtafen.cxmobile.R;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.response.Infant;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassClaimEntitlementResult;
import com.jallenex.mobile.dataModel.benefit.response.Passenger;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimConfirmationActivity;
import com.jallenex.mobile.utils.CxUtils;

public class LoungePassItemViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subTitle = new ObservableField<>();

    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> infantName = new ObservableField<>();
    /**
     * A plain String rather than an observable, so assigning it does not notify data binding by
     * itself.
     */
    public String errMsg = "";
    public ObservableField<Passenger> pairedPax = new ObservableField<>();

    public ObservableBoolean isRequestSuccess = new ObservableBoolean();
    public ObservableBoolean showRequestStatus = new ObservableBoolean();
    public ObservableBoolean showErrMsg = new ObservableBoolean();

    /**
     * Both names start masked.
     */
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingInfantName = new ObservableField<>(true);


    private Context context;
    private LoungePass loungePass;
    /**
     * Its background must be a GradientDrawable, because updateTierColor casts it.
     */
    private View tierEdgeView;


    public LoungePassItemViewModel(Context context, View tierEdgeView, LoungePass loungePass) {

        this.context = context;
        this.tierEdgeView = tierEdgeView;
        this.loungePass = loungePass;
        // Binding runs before the status flags are set, so the flags always end in their initial
        // state.
        bindLoungePass();
        isRequestSuccess.set(true);
        showRequestStatus.set(false);
        showErrMsg.set(false);

    }

    private void bindLoungePass() {
        title.set(loungePass.getTitle());
        subTitle.set(loungePass.getSubTitle());

        // getPairedPax must be non-null; the passenger may be null, in which case paxName and
        // infantName stay unset.
        pairedPax.set(loungePass.getPairedPax().getPassenger());
        Passenger currentPax = pairedPax.get();
        if (currentPax != null) {
            paxName.set(CxUtils.formatName(currentPax.getTitle(), currentPax.getGivenName(), currentPax.getFamilyName()));
            Infant currentInfant = currentPax.getInfant();
            if (currentInfant != null) {
                String infantNameString = CxUtils.formatName(currentInfant.getTitle(), currentInfant.getGivenName(), currentInfant.getFamilyName());
                // The localized infant indicator holds a {{name}} placeholder that is replaced
                // with the formatted infant name.
                infantName.set(LocalizationLookup.getString("olci.frmOlciSelectPassengers.infantIndicator").replace("{{name}}", infantNameString));
            } else {
                // Set to null explicitly when the passenger has no infant.
                infantName.set(null);
            }
        }
        updateTierColor();
    }

    /**
     * color each membership template
     */
    public void updateTierColor() {
        // Entitlement codes other than the four listed leave the drawable's current color
        // unchanged.
        GradientDrawable drawable = (GradientDrawable) tierEdgeView.getBackground();
        switch (loungePass.getEntitlementType()) {
            case "GPR":
                drawable.setColor(ContextCompat.getColor(context, R.color.lounge_pass_tier_regular));
                break;
            case "GPS":
                drawable.setColor(ContextCompat.getColor(context, R.color.lounge_pass_tier_silver));
                break;
            case "GPO":
                drawable.setColor(ContextCompat.getColor(context, R.color.lounge_pass_tier_gold));
                break;
            case "GPD":
                drawable.setColor(ContextCompat.getColor(context, R.color.lounge_pass_tier_diamond));
                break;
        }
    }

    /**
     * Unlike bindLoungePass, this reads the passenger without a null check, so it requires a
     * paired passenger.
     */
    public boolean hasInfant() {
        Passenger currentPax = loungePass.getPairedPax().getPassenger();
        return currentPax.getInfant() != null;
    }

    /**
     * Takes the first claim passenger whose ID equals this pass's paired passenger ID; equals is
     * called on the pass's ID, so that ID must be non-null.
     */
    public void onClaimResult(LoungePassClaimEntitlementResult result) {
        //match current pax
        LoungePassClaimEntitlementResult.ClaimPassenger matchedPax = null;
        for (LoungePassClaimEntitlementResult.ClaimPassenger claimPax : result.getClaimPassengers()) {
            if (loungePass.getPairedPax().getPassengerID().equals(claimPax.getPassengerID())) {
                matchedPax = claimPax;
                break;
            }
        }
        // With no matching entry, both this item and the hosting activity are marked failed, and
        // the item shows the generic error; context must then be a
        // LoungePassClaimConfirmationActivity.
        if (matchedPax == null) {
            isRequestSuccess.set(false);
            errMsg = LocalizationLookup.getString("mpo.frmLoungeClaimCfm.serverSideErrors", "w00000000");
            ((LoungePassClaimConfirmationActivity) context).setRequestSuccess(false);
        } else {
            // An empty failure remark counts as success. Otherwise the remark becomes the item's
            // error text, and the hosting activity is left unchanged in this branch.
            if (matchedPax.isPaxFailureRemarkMessageEmpty()) {
                isRequestSuccess.set(true);
            } else {
                isRequestSuccess.set(false);
                errMsg = matchedPax.getFailureRemarkMessage();
            }

        }
    }

}
