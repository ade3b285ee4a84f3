/*
 * Represents one lounge pass card: the title and subtitle from the pass, whether it can be claimed
 * at the lounges in the given LoungeInfo, and the passenger paired to it. Setting pairedPax fires
 * a callback that fills in the passenger and infant names. launchPassengerSelection opens the
 * passenger picker only for an enabled pass with no passenger yet.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.response.Infant;
import com.jallenex.mobile.dataModel.benefit.response.LoungeInfo;
import com.jallenex.mobile.dataModel.benefit.response.LoungePass;
import com.jallenex.mobile.dataModel.benefit.response.Passenger;
import com.jallenex.mobile.module.memberDashBoard.activity.LoungePassClaimSelectPassengerActivity;
import com.jallenex.mobile.utils.CxUtils;

public class LoungePassViewModel {

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subTitle = new ObservableField<>();
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> infantName = new ObservableField<>();
    public ObservableField<Passenger> pairedPax = new ObservableField<>();
    public ObservableBoolean enable = new ObservableBoolean(true);
    public ObservableBoolean isMaskingPaxName = new ObservableBoolean(true);
    public ObservableBoolean isMaskingInfantName = new ObservableBoolean(true);
    private LoungePass loungePass;
    /**
     * Runs on each pairedPax change. A non-null passenger refreshes the names and clears
     * infantName when there is no infant; setting null leaves the previous names in place.
     */
    Observable.OnPropertyChangedCallback pairedPaxOnChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Passenger passenger = pairedPax.get();
            if (passenger != null) {
                paxName.set(CxUtils.formatName(passenger.getTitle(), passenger.getGivenName(), passenger.getFamilyName()));
                Infant infant = passenger.getInfant();
                if (infant != null) {
                    String infantName = CxUtils.formatName(infant.getTitle(), infant.getGivenName(), infant.getFamilyName());
                    LoungePassViewModel.this.infantName.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.infantIndicator").replace("{{name}}", infantName));
                } else {
                    LoungePassViewModel.this.infantName.set(null);
                }
            }
        }
    };

    public LoungePassViewModel(LoungeInfo loungeInfo, LoungePass loungePass) {
        this.loungePass = loungePass;
        title.set(loungePass.getTitle());
        subTitle.set(loungePass.getSubTitle());
        // Registered in the constructor, so every later set of pairedPax updates the names.
        pairedPax.addOnPropertyChangedCallback(pairedPaxOnChangeCallback);
        // Enable depends only on the entitlement type and lounge availability. GPD needs a first
        // lounge, and GPO, GPR or GPS need a business lounge; any other type stays enabled.
        if (!loungeInfo.getHasFirstLounge() && loungePass.getEntitlementType().equals("GPD")) {
            enable.set(false);
        }
        if (!loungeInfo.getHasBusinessLounge()) {
            switch (loungePass.getEntitlementType()) {
                case "GPO":
                case "GPR":
                case "GPS":
                    enable.set(false);
                default:
                    // DO nothing
            }
        }
    }

    /**
     * Does nothing for a disabled pass or one already paired. Otherwise it starts the picker with
     * request code 33 and the pass as an extra.
     */
    public void launchPassengerSelection(Activity activity) {
        if (enable.get()) {
            if (pairedPax.get() == null) {
                Intent intent = new Intent(activity, LoungePassClaimSelectPassengerActivity.class);
                intent.putExtra("selected_lounge_pass_for_lpc", loungePass);
                activity.startActivityForResult(intent, 33);
            }
        }
    }

    public LoungePass getLoungePass() {
        return loungePass;
    }

    /**
     * Returns null instead of throwing when no pass is held.
     */
    public String getEntitlementType() {
        if (loungePass != null) {
            return loungePass.getEntitlementType();
        }
        return null;
    }
}
