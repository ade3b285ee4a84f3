/*
 * Describes meal pre-selection for one booking segment: eligibility, the chosen meal type, an
 * opaque details string, a link, a facade-down flag and the message texts held in
 * MMBMealMMBContents. Every string starts empty and both flags start false, so a fresh instance
 * reads as not eligible with nothing chosen.
 */
package com.jallenex.cxmobile.service.booking.dataModel;

import java.io.Serializable;

public class MMBBookingSegmentMealMealPreSelect implements Serializable {

    /**
     * Boolean wrappers accept null through their setters, and a caller that unboxes a null value
     * gets a NullPointerException.
     */
    private Boolean preSelectMealEligibility = false;
    private String selectedMealType = "";
    private String encryptedDetails;
    private String mmbUrl = "";
    private Boolean isFacadeDown = false;
    /**
     * Unlike the string fields, this is null until set.
     */
    private MMBMealMMBContents mmbContents;

    public MMBBookingSegmentMealMealPreSelect() {
        this.encryptedDetails = "";
    }

    public String getEncryptedDetails() {
        return encryptedDetails;
    }

    public Boolean getFacadeDown() {
        return isFacadeDown;
    }

    public MMBMealMMBContents getMmbContents() {
        return mmbContents;
    }

    public String getMmbUrl() {
        return mmbUrl;
    }

    public Boolean getPreSelectMealEligibility() {
        return preSelectMealEligibility;
    }

    public String getSelectedMealType() {
        return selectedMealType;
    }

    public void setEncryptedDetails(String encryptedDetails) {
        this.encryptedDetails = encryptedDetails;
    }

    public void setFacadeDown(Boolean facadeDown) {
        isFacadeDown = facadeDown;
    }

    public void setMmbContents(MMBMealMMBContents mmbContents) {
        this.mmbContents = mmbContents;
    }

    public void setMmbUrl(String mmbUrl) {
        this.mmbUrl = mmbUrl;
    }

    public void setPreSelectMealEligibility(Boolean preSelectMealEligibility) {
        this.preSelectMealEligibility = preSelectMealEligibility;
    }

    public void setSelectedMealType(String selectedMealType) {
        this.selectedMealType = selectedMealType;
    }
}
