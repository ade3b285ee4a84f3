/*
 * Describes one passenger's meal request: names, ids, meal code, request status, a message,
 * display flags and the infants travelling with them. Besides its getters and setters it derives
 * two display names. Both go through CxUtils.formatName with an empty first argument, one built
 * from this passenger's own names and one from the first infant in the list. toString dumps every
 * field for debugging output.
 */
package com.jallenex.mobile.dataModel.mmbHub.meal;

import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.List;

public class MmbHubPassengerMealModel implements Serializable {
    private boolean allowSelection;
    private String familyName;
    private String givenName;
    private List<InfantMealModel> infants;
    /**
     * Exposed as isTitleDisplay and setTitleDisplay; both booleans in this class default to false
     * until they are set.
     */
    private boolean isTitleDisplay;
    private int listPosition;
    private String mealCode;
    private String mealRequestID;
    private String message;
    private String passengerID;
    private String requestStatus;

    public String getFamilyName() {
        return this.familyName;
    }

    public String getGivenName() {
        return this.givenName;
    }

    /** Name of the first infant travelling with this passenger, or null if there is none. */
    public String getInfantName() {
        // A null list and an empty list both yield null; with two or more infants only index 0 is
        // read and the rest are ignored.
        List<InfantMealModel> list = this.infants;
        if (list == null || list.size() <= 0) {
            return null;
        }
        // Passes the infant's given name before its family name, the same order getPassengerName
        // uses, so both names come out in one format.
        return CxUtils.formatName("", this.infants.get(0).getGivenName(), this.infants.get(0).getFamilyName());
    }

    public List<InfantMealModel> getInfants() {
        return this.infants;
    }

    public int getListPosition() {
        return this.listPosition;
    }

    public String getMealCode() {
        return this.mealCode;
    }

    public String getMealRequestID() {
        return this.mealRequestID;
    }

    public String getMessage() {
        return this.message;
    }

    public String getPassengerID() {
        return this.passengerID;
    }

    public String getPassengerName() {
        // Reads the fields through the getters rather than directly, so an override of
        // getGivenName or getFamilyName would change this result.
        return CxUtils.formatName("", getGivenName(), getFamilyName());
    }

    public String getRequestStatus() {
        return this.requestStatus;
    }

    public boolean isAllowSelection() {
        return this.allowSelection;
    }

    public boolean isTitleDisplay() {
        return this.isTitleDisplay;
    }

    public void setAllowSelection(boolean allowSelection) {
        this.allowSelection = allowSelection;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setInfants(List<InfantMealModel> infants) {
        this.infants = infants;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public void setMealCode(String mealCode) {
        this.mealCode = mealCode;
    }

    public void setMealRequestID(String mealRequestID) {
        this.mealRequestID = mealRequestID;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    public void setRequestStatus(String requestStatus) {
        this.requestStatus = requestStatus;
    }

    public void setTitleDisplay(boolean isTitleDisplay) {
        this.isTitleDisplay = isTitleDisplay;
    }

    /**
     * Includes the infants list, whose entries have no toString override and so print in the
     * default class-name-and-hash form.
     */
    @Override
    public String toString() {
        return "MmbHubPassengerMealModel{passengerID='" + this.passengerID + '\'' + ", familyName='"
                + this.familyName + '\'' + ", givenName='" + this.givenName + '\'' + ", mealCode='"
                + this.mealCode + '\'' + ", mealRequestID='" + this.mealRequestID + '\''
                + ", allowSelection=" + this.allowSelection + ", isTitleDisplay="
                + this.isTitleDisplay + ", requestStatus='" + this.requestStatus + '\'' + ", message='"
                + this.message + '\'' + ", infants=" + this.infants + ", listPosition="
                + this.listPosition + '}';
    }
}
