/*
 * Turns one lounge pass passenger into display fields: a formatted name, an optional infant line,
 * and a row state. The state is claimable by default, or disabled with a remark, icon and
 * background chosen in the constructor.
 */
package com.jallenex.mobile.module.memberDashBoard.viewModel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.benefit.response.Infant;
import com.jallenex.mobile.dataModel.benefit.response.LoungePassPassenger;
import com.jallenex.mobile.dataModel.benefit.response.Passenger;
import com.jallenex.mobile.uicomponent.R;
import com.jallenex.mobile.utils.CxUtils;

public class LoungePassPassengerViewModel {

    public ObservableBoolean enable = new ObservableBoolean(true);
    public ObservableField<String> paxName = new ObservableField<>();
    public ObservableField<String> infantMsg = new ObservableField<>();
    public ObservableField<String> remarkMsg = new ObservableField<>();
    public ObservableField<Integer> iconResource = new ObservableField<>(R.drawable.ic_olci_tick_green_b16);
    public ObservableField<Integer> backgroundColorRes = new ObservableField<>(R.color.cx_grey_light_3);
    public ObservableField<Boolean> isMaskingPaxName = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingInfantMsg = new ObservableField<>(true);
    private LoungePassPassenger passenger;


    /**
     * All fields are set once here, so later changes to the passenger object are not reflected.
     */
    public LoungePassPassengerViewModel(LoungePassPassenger passenger) {
        this.passenger = passenger;
        //pax info
        Passenger psg = this.passenger.getPassenger();
        paxName.set(CxUtils.formatName(psg.getTitle(), psg.getGivenName(), psg.getFamilyName()));
        //infant info
        Infant infant = passenger.getPassenger().getInfant();
        // The infant line is the localized indicator with its {{name}} placeholder replaced by the
        // formatted infant name. Without an infant it stays null.
        if (infant != null) {
            String infantName = CxUtils.formatName(infant.getTitle(), infant.getGivenName(), infant.getFamilyName());
            infantMsg.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSelectPassengers.infantIndicator").replace("{{name}}", infantName));
        }
        //remark & checking
        String ineligibleRemark = passenger.getIneligibleRemark();
        // An ineligibility remark takes priority over pairing, so a passenger with both shows the
        // remark with the chevron icon. A paired passenger without a remark shows the localized
        // selected-for-other-pass text with the info icon. Both cases disable the row and use
        // cx_grey_light_2; otherwise the defaults of enabled, green tick and cx_grey_light_3 stay.
        if (!TextUtils.isEmpty(passenger.getIneligibleRemark())) {
            //not claimable passenger
            enable.set(false);
            remarkMsg.set(ineligibleRemark);
            iconResource.set(R.drawable.ic_app_blue_chevron_right_b14);
            backgroundColorRes.set(R.color.cx_grey_light_2);
        } else if (passenger.isPaired()) {
            //claimable pax but was selected for other pass.
            enable.set(false);
            remarkMsg.set(LocalizationLookup.getLocalizedLabel("mpo.frmLoungeSelectPass.selectedOtherPassRemark"));
            iconResource.set(R.drawable.ic_common_info_marker_tab);
            backgroundColorRes.set(R.color.cx_grey_light_2);
        }
    }

    public LoungePassPassenger getPassenger() {
        return passenger;
    }
}
