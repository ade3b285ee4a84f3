/*
 * Holds one passenger's seat state: names, infants, seat ID and location, seat preference code,
 * status code, message and the flags for which seat actions are allowed. Besides plain accessors,
 * getInfantName formats the first infant's name. getSeatForFlightNumber picks a localized title by
 * priority and fills its flightNumber placeholder through a Mustache template. Because the class
 * implements Serializable, its field types, including InfantSeatModel, must also be serializable
 * when an instance is serialized.
 */
package com.jallenex.mobile.dataModel.mmbHub.seat;

import android.text.TextUtils;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MmbHubPassengerSeatModel implements Serializable {

    private boolean isASRAllowed;
    private String familyName;
    private String givenName;
    private List<InfantSeatModel> infants;
    private String message;
    private String passengerID;
    private boolean isSSR;

    private String seatID;
    private String seatLocation;

    private boolean isSeatMapSelectionAllowed;
    private boolean isSeatPreferenceSelectionAllowed;
    /**
     * Only stored as given to the setter; nothing here derives it from seatLocation or
     * seatPreferenceCode.
     */
    private boolean isSeatOrSeatPreferenceSelected;
    private String seatPreferenceCode;
    private String statusCode;

    /**
     * Compiles desiredString as a fresh Mustache template on each call and renders it with
     * flightNumber bound to data. defaultValue("") renders missing or null variables as empty text
     * rather than failing, so a null flight number leaves a blank, and a label with no placeholder
     * comes back unchanged.
     */
    private String handleSeatForFlightNumber(String desiredString, String data) {
        Map<String, String> context = new HashMap<>();
        Template tmpl = Mustache.compiler().defaultValue("").compile(desiredString);
        context.put("flightNumber", data);
        return tmpl.execute(context);
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    /**
     * Uses only the first infant in the list, so any further infants are ignored; a null or empty
     * list gives an empty string.
     */
    public String getInfantName() {
        if (infants == null || infants.size() == 0) {
            return "";
        }

        String infantGivenName = infants.get(0).getGivenName();
        String infantFamilyName = infants.get(0).getFamilyName();

        return CxUtils.formatName(infantGivenName, infantFamilyName, "");
    }

    public List<InfantSeatModel> getInfants() {
        return infants;
    }

    public String getMessage() {
        return message;
    }

    public String getPassengerID() {
        return passengerID;
    }

    /**
     * Chooses the title in fixed priority: special assistance when isSSR is set, then seat
     * assignment when a seat location exists, then preference selected when the passed code is
     * neither empty nor NA, else the prompt to select a preference. The seatPreferenceCode
     * parameter shadows the field, so the stored code is not consulted. For example, isSSR false,
     * an empty seatLocation and code NA yield the select title.
     */
    public String getSeatForFlightNumber(String flightNumber, String seatPreferenceCode) {
        String descriptionString;
        if (isSSR) {
            descriptionString = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.specialAssistanceTitle");
        }
        else if (!TextUtils.isEmpty(seatLocation)) {
            descriptionString = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.seatAssignmentTitle");
        }
        else if (!TextUtils.isEmpty(seatPreferenceCode) && !seatPreferenceCode.equals("NA")) {
            descriptionString = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.seatPreferenceSelectedTitle");
        }
        else {
            descriptionString = LocalizationLookup.getLocalizedLabel("mmb.frmMmbSelectSeatPreference.selectSeatPreferenceTitle");
        }
        return handleSeatForFlightNumber(descriptionString, flightNumber);
    }

    public String getSeatID() {
        return seatID;
    }

    public String getSeatLocation() {
        return seatLocation;
    }

    public String getSeatPreferenceCode() {
        return seatPreferenceCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public boolean isASRAllowed() {
        return isASRAllowed;
    }

    public boolean isSSR() {
        return isSSR;
    }

    public boolean isSeatMapSelectionAllowed() {
        return isSeatMapSelectionAllowed;
    }

    public boolean isSeatOrSeatPreferenceSelected() {
        return isSeatOrSeatPreferenceSelected;
    }

    public boolean isSeatPreferenceSelectionAllowed() {
        return isSeatPreferenceSelectionAllowed;
    }

    public void setASRAllowed(boolean ASRAllowed) {
        isASRAllowed = ASRAllowed;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setInfants(List<InfantSeatModel> infants) {
        this.infants = infants;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setSSR(boolean SSR) {
        isSSR = SSR;
    }

    public void setSeatID(String seatID) {
        this.seatID = seatID;
    }

    public void setSeatLocation(String seatLocation) {
        this.seatLocation = seatLocation;
    }

    public void setSeatMapSelectionAllowed(boolean seatMapSelectionAllowed) {
        isSeatMapSelectionAllowed = seatMapSelectionAllowed;
    }

    public void setSeatOrSeatPreferenceSelected(boolean seatOrSeatPreferenceSelected) {
        isSeatOrSeatPreferenceSelected = seatOrSeatPreferenceSelected;
    }

    public void setSeatPreferenceCode(String seatPreferenceCode) {
        this.seatPreferenceCode = seatPreferenceCode;
    }

    public void setSeatPreferenceSelectionAllowed(boolean seatPreferenceSelectionAllowed) {
        isSeatPreferenceSelectionAllowed = seatPreferenceSelectionAllowed;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
