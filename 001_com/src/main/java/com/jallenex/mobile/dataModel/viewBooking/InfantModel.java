/*
 * Holds an infant passenger's name parts, ID, baggage allowances and the segments the infant is
 * associated with. Setters store the names as given. The title, given-name and family-name getters
 * pass the stored value through CxUtils.toTitleCase on every call, and getInfantName joins those
 * converted parts with CxUtils.formatName.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.List;

public class InfantModel implements Serializable {
    /**
     * Each entry carries its own segment ID, so allowances can be matched to segments
     * individually.
     */
    private List<BaggageInformationsModel> baggageInformations;
    private String familyName;
    private String givenName;
    private String infantID;
    private List<String> segmentAssociations;
    private String title;

    public List<BaggageInformationsModel> getBaggageInformations() {
        return baggageInformations;
    }

    public String getFamilyName() {
        return CxUtils.toTitleCase(familyName);
    }

    public String getGivenName() {
        return CxUtils.toTitleCase(givenName);
    }

    public String getInfantID() {
        return infantID;
    }

    /**
     * Builds the name from the getters rather than the fields, so formatName receives the title
     * and both name parts already converted by toTitleCase.
     */
    public String getInfantName() {
        return CxUtils.formatName(getTitle(), getGivenName(), getFamilyName());
    }

    public List<String> getSegmentAssociations() {
        return segmentAssociations;
    }

    public String getTitle() {
        return CxUtils.toTitleCase(title);
    }

    public void setBaggageInformations(List<BaggageInformationsModel> baggageInformations) {
        this.baggageInformations = baggageInformations;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setInfantID(String infantID) {
        this.infantID = infantID;
    }

    public void setSegmentAssociations(List<String> segmentAssociations) {
        this.segmentAssociations = segmentAssociations;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
