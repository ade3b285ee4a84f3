/*
 * Holds one passenger's seat preference data and builds the description text for that passenger
 * from a MmbHubPassengerSeatModel. getContent uses isShowOptionList to choose one of three
 * localized labels, fills the seat or preference placeholder through Mustache, and returns the
 * result parsed as HTML. getSeatPreferenceName maps a code to its display name through the stored
 * option list. The current UI selection and member preference fields are only stored and returned;
 * no method here reads them.
 */
package com.jallenex.mobile.dataModel.mmbHub.seatList;

import android.text.Html;
import android.text.TextUtils;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.dataModel.mmbHub.seat.MmbHubPassengerSeatModel;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeatPreferencePassengerModel implements Serializable {

    private String passengerID;
    private String currentUISelectPreferenceCode;
    private String currentUISelectPreferenceName;
    private String memberSeatPreferenceCode;
    private List<SeatPreferenceCodeListModel> seatPreferenceCodeList;

    /**
     * Picks the prompt text when there is no seat and no real preference, otherwise the seat text
     * with seatValue, otherwise the preference text with seatPreference. For example, seatLocation
     * 12A takes the second branch even if a preference code is set, while an empty location with
     * code NA takes the first.
     */
    public CharSequence getContent(MmbHubPassengerSeatModel mmbHubPassengerSeatModel) {
        String seatLocation = mmbHubPassengerSeatModel.getSeatLocation();
        String bindingValue;
        if (isShowOptionList(mmbHubPassengerSeatModel)) {
            bindingValue = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelectedOnce");
        }
        else if (!TextUtils.isEmpty(seatLocation)) {
            String desiredString = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatSelected");
            Template tmpl = Mustache.compiler().defaultValue("").compile(desiredString);
            Map<String, String> context = new HashMap<>();
            context.put("seatValue", seatLocation);
            bindingValue = tmpl.execute(context);
        }
        else {
            String desiredString = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.descriptionPassengerSeatPreferenceSelected");
            Template tmpl = Mustache.compiler().defaultValue("").compile(desiredString);
            Map<String, String> context = new HashMap<>();
            // seatPreferenceCodeList must be set before this runs; a code missing from the list
            // gives an empty name, which leaves the placeholder blank.
            context.put("seatPreference", getSeatPreferenceName(mmbHubPassengerSeatModel.getSeatPreferenceCode()));
            bindingValue =  tmpl.execute(context);
        }

        // Parses the label as HTML, so tags in the localized text turn into styled spans and
        // entities are decoded.
        return Html.fromHtml(bindingValue);

    }

    public String getCurrentUISelectPreferenceCode() {
        return currentUISelectPreferenceCode;
    }

    public String getCurrentUISelectPreferenceName() {
        return currentUISelectPreferenceName;
    }

    public String getMemberSeatPreferenceCode() {
        return memberSeatPreferenceCode;
    }

    public String getPassengerID() {
        return passengerID;
    }

    public String getSSRContent() {
        return LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.descriptionPassengerSpecialAssistance");
    }

    public List<SeatPreferenceCodeListModel> getSeatPreferenceCodeList() {
        return seatPreferenceCodeList;
    }

    /**
     * Linear search that returns the first matching option's name, or an empty string when none
     * matches. equals is called on each option's code, so every option in the list needs a
     * non-null code.
     */
    public String getSeatPreferenceName(String code) {
        for (SeatPreferenceCodeListModel seatPreferenceCodeListModel : seatPreferenceCodeList) {
            if (seatPreferenceCodeListModel.getSeatPreferenceCode().equals(code)) {
                return seatPreferenceCodeListModel.getName();
            }
        }
        return "";
    }

    /**
     * True only when there is no seat location and the preference code is empty, null or NA.
     * Because isEmpty catches null first, equals is never called on null.
     */
    public boolean isShowOptionList(MmbHubPassengerSeatModel mmbHubPassengerSeatModel) {
        String seatPreferenceCode = mmbHubPassengerSeatModel.getSeatPreferenceCode();
        String seatLocation = mmbHubPassengerSeatModel.getSeatLocation();
        return TextUtils.isEmpty(seatLocation) && (TextUtils.isEmpty(seatPreferenceCode) || seatPreferenceCode.equals("NA"));
    }

    public void setCurrentUISelectPreferenceCode(String currentUISelectPreferenceCode) {
        this.currentUISelectPreferenceCode = currentUISelectPreferenceCode;
    }

    public void setCurrentUISelectPreferenceName(String currentUISelectPreferenceName) {
        this.currentUISelectPreferenceName = currentUISelectPreferenceName;
    }

    public void setMemberSeatPreferenceCode(String memberSeatPreferenceCode) {
        this.memberSeatPreferenceCode = memberSeatPreferenceCode;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setSeatPreferenceCodeList(List<SeatPreferenceCodeListModel> seatPreferenceCodeList) {
        this.seatPreferenceCodeList = seatPreferenceCodeList;
    }
}
