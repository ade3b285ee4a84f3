/*
 * A mutable holder of one name-entry tip. Each of the seven fields has a plain getter and setter
 * that do not check, trim or convert, so markup in the guideline and sample passes through
 * unchanged and unset fields read as null.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import java.io.Serializable;

/** One tip on entering names: its subhead, guideline and sample (HTML), the sample names and the titles of the name fields. */
public class PassengerNameInputTipModel implements Serializable {
    private String subhead;
    private String guideline;
    private String sample;
    /**
     * familyName and givenName hold the sample's names, while the two title fields below hold the
     * labels of the name inputs, so keep the pairs apart when filling them.
     */
    private String familyName;
    private String givenName;
    private String familyNameTitle;
    private String givenNameTitle;

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public String getGuideline() {
        return guideline;
    }

    public void setGuideline(String guideline) {
        this.guideline = guideline;
    }

    /**
     * Returns the stored markup as is; rendering it is left to the caller.
     */
    public String getSample() {
        return sample;
    }

    public void setSample(String sample) {
        this.sample = sample;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getFamilyNameTitle() {
        return familyNameTitle;
    }

    public void setFamilyNameTitle(String familyNameTitle) {
        this.familyNameTitle = familyNameTitle;
    }

    public String getGivenNameTitle() {
        return givenNameTitle;
    }

    public void setGivenNameTitle(String givenNameTitle) {
        this.givenNameTitle = givenNameTitle;
    }
}
