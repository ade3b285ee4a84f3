/*
 * Carries one travel-document record for a passenger. Gson maps each field from the JSON key of
 * the same name, and the record is read back through plain getters and setters. No method checks,
 * converts or derives any value.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jallenex.mobile.dataModel.olci.common.ExpiryDate;
import java.io.Serializable;

public class KtnTravelDoc implements Serializable {

    @Expose
    @SerializedName("expiryDate")
    private ExpiryDate expiryDate;

    /**
     * The JSON key isExpired maps to a field with the same name, so its accessors are getIsExpired
     * and setIsExpired rather than an is-form. The Boolean is null when the server omits the key,
     * so check it before unboxing.
     */
    @Expose
    @SerializedName("isExpired")
    private Boolean isExpired;

    @Expose
    @SerializedName("issueCountry")
    private String issueCountry;

    @Expose
    @SerializedName("nationality")
    private String nationality;

    @Expose
    @SerializedName("number")
    private String number;

    /**
     * The three regulatory fields are plain Strings with no format or length check; whatever the
     * JSON or a setter supplies is stored as it arrives.
     */
    @Expose
    @SerializedName("regulatoryFirstName")
    private String regulatoryFirstName;

    @Expose
    @SerializedName("regulatoryGender")
    private String regulatoryGender;

    @Expose
    @SerializedName("regulatorySurname")
    private String regulatorySurname;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Getters return the stored objects themselves, not copies, so changing the ExpiryDate
     * returned here changes this record too.
     */
    public ExpiryDate getExpiryDate() {
        return expiryDate;
    }

    public Boolean getIsExpired() {
        return isExpired;
    }

    public String getIssueCountry() {
        return issueCountry;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNumber() {
        return number;
    }

    public String getRegulatoryFirstName() {
        return regulatoryFirstName;
    }

    public String getRegulatoryGender() {
        return regulatoryGender;
    }

    public String getRegulatorySurname() {
        return regulatorySurname;
    }

    public String getType() {
        return type;
    }

    public void setExpiryDate(ExpiryDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setRegulatoryFirstName(String regulatoryFirstName) {
        this.regulatoryFirstName = regulatoryFirstName;
    }

    public void setRegulatoryGender(String regulatoryGender) {
        this.regulatoryGender = regulatoryGender;
    }

    public void setRegulatorySurname(String regulatorySurname) {
        this.regulatorySurname = regulatorySurname;
    }

    public void setType(String type) {
        this.type = type;
    }
}
