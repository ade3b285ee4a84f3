/*
 * Presents one saved boarding pass passenger for the back of the pass. Section titles are
 * localized once in the constructor into observable fields. The getters read the wrapped passenger
 * model on each call to build display text. Flight number and lounge invitation text come from
 * localized Mustache templates filled with model values, and missing or null values render as
 * empty strings. The masking flags start true, and the fast-track flag stays null until
 * setAllowFastTrack.
 */
package com.jallenex.mobile.viewModel;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mbp.MbpFlightModel;
import com.jallenex.mobile.dataModel.mbp.MbpPassengerModel;
import com.jallenex.mobile.utils.CxUtils;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.HashMap;
import java.util.Map;

public class SavedMbpPassengerViewModel {

    public ObservableField<String> headerTitle = new ObservableField<>();
    public ObservableField<String> passengerNameTitle = new ObservableField<>();
    public ObservableField<String> flightNumTitle = new ObservableField<>();
    public ObservableField<String> loungeInvitationTitle = new ObservableField<>();
    public ObservableField<String> flyerNumTitle = new ObservableField<>();
    public ObservableField<String> atAirportTitle = new ObservableField<>();
    public ObservableField<String> haveBagsCheckInTitle = new ObservableField<>();
    public ObservableField<String> noBagsCheckInTitle = new ObservableField<>();
    public ObservableField<String> remindersTitle = new ObservableField<>();
    public ObservableField<String> fastTrackInvitationTitle = new ObservableField<>();
    public ObservableField<String> fastTrackInvitationMsg = new ObservableField<>();
    public ObservableField<Boolean> isAllowFastTrack = new ObservableField<>();
    public ObservableField<Boolean> isMaskingPassengerName = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingLoungeInvitation = new ObservableField<>(true);
    public ObservableField<Boolean> isMaskingFFP = new ObservableField<>(true);
    private MbpPassengerModel passengerModel;

    /**
     * The model is kept by reference, so the getters reflect later changes to it; every getter
     * dereferences it, so it must not be null.
     */
    public SavedMbpPassengerViewModel(MbpPassengerModel passengerModel) {
        this.passengerModel = passengerModel;
        loadTitles();

    }

    private void loadTitles() {
        headerTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.formHeader"));
        passengerNameTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.passengerNameHeader"));
        flightNumTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.flightNumberHeader"));
        loungeInvitationTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.loungeInvitationHeader"));
        flyerNumTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.ffpNumberHeader"));
        atAirportTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.atTheAirportHeader"));
        haveBagsCheckInTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.haveBagsToCheckinHeader"));
        noBagsCheckInTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.noBagsToCheckinHeader"));
        remindersTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.importantRemindersHeader"));
        fastTrackInvitationTitle.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.fastTrackInvitationHeader"));
        fastTrackInvitationMsg.set(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.fastTrackInvitationMsg"));
    }

    public void setAllowFastTrack(boolean allowFastTrack) {
        this.isAllowFastTrack.set(allowFastTrack);
    }

    public String getFfpNumber() {
        return passengerModel.getFfpNumber();
    }

    public String getFlightNumberText() {

        MbpFlightModel flightModel = passengerModel.getMbpFlightModel();
        if (flightModel.isConnectingFlight()) {
            // A new compiler and template are built on each call. flightNumber comes from the
            // outbound number and onwardFlightNumber from the inbound number, with null replaced
            // by an empty string.
            Template template = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.flightNumberMsg"));
            Map<String, String> valueMap = new HashMap<>();
            valueMap.put("flightNumber", flightModel.getOutboundFlightNumber() == null ? "" : flightModel.getOutboundFlightNumber());
            valueMap.put("onwardFlightNumber", flightModel.getInboundFlightNumber() == null ? "" : flightModel.getInboundFlightNumber());

            return template.execute(valueMap);
        } else {
            // A flight that is not connecting returns the passenger's own flight number
            // unformatted.
            return passengerModel.getFlightNo();
        }
    }

    public String getLoungeInvitationMsg() {
        // Two template passes: the name format builds passengerName from family name, title and
        // given name, and that string then fills the invitation template together with the lounge
        // name.
        Template template = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("common.nameFormat"));
        Map<String, String> valueMap = new HashMap<>();
        valueMap.put("familyName", passengerModel.getFamilyName());
        valueMap.put("title", passengerModel.getTitle());
        valueMap.put("givenName", passengerModel.getGivenName());
        String passengerName = template.execute(valueMap);

        template = Mustache.compiler().defaultValue("").compile(LocalizationLookup.getLocalizedLabel("olci.frmOlciSavedMBPBackInfo.loungeInvitationMsg"));
        valueMap = new HashMap<>();
        valueMap.put("passengerName", passengerName);
        valueMap.put("loungeName", passengerModel.getLoungeName());


        return template.execute(valueMap);
    }

    public String getPassengerName() {
        return passengerModel.getPassengerNameStr();

    }

    public String getReminder2() {
        // Requires the passenger's flight model and its info to be set; getAtTheAirport2 relies on
        // the same chain.
        return passengerModel.getMbpFlightModel().getInfo().getReminder();
    }

    public boolean hasFfpNumber() {
        // TextUtils.isEmpty treats null and the empty string alike, so either counts as no number;
        // hasLoungeName follows the same rule.
        return !TextUtils.isEmpty(passengerModel.getFfpNumber());
    }

    public boolean hasLoungeName() {
        return !TextUtils.isEmpty(passengerModel.getLoungeName());
    }

    public boolean isOperateCompanyValid() {
        // Delegates to a carrier-group check on the flight's operating company code.
        return CxUtils.isCathayGroupCarrier(passengerModel.getMbpFlightModel().getOperateCompany());
    }

    public String getAtTheAirport2() {
        return passengerModel.getMbpFlightModel().getInfo().getAtTheAirport();
    }

}
