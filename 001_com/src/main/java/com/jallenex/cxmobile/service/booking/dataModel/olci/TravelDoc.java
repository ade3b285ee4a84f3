/*
 * Carries one passenger travel document as Gson reads it, with each field bound to an explicit
 * JSON key and marked @Expose. It holds document type and number, issue country, nationality,
 * expiry, an expired flag and the regulatory name and gender. Accessors store and return values
 * directly. equals compares all ten fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.jallenex.mobile.dataModel.olci.common.ExpiryDate;
import java.io.Serializable;

@SuppressWarnings({"checkstyle:JavadocType", "checkstyle:JavadocMethod", "checkstyle:NeedBraces"})
public class TravelDoc implements Serializable {

    // @Expose only has an effect when the Gson instance is built with
    // excludeFieldsWithoutExposeAnnotation; otherwise every field here is bound anyway.
    @SerializedName("documentType")
    @Expose
    private String documentType;
    @SerializedName("expiryDate")
    @Expose
    private ExpiryDate expiryDate;
    // A Boolean rather than a boolean, so it stays null when the key is absent and keeps three
    // states: true, false and unknown.
    @SerializedName("isExpired")
    @Expose
    private Boolean isExpired;
    @SerializedName("issueCountry")
    @Expose
    private String issueCountry;
    @SerializedName("nationality")
    @Expose
    private String nationality;
    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("regulatoryFirstName")
    @Expose
    private String regulatoryFirstName;
    @SerializedName("regulatoryGender")
    @Expose
    private String regulatoryGender;
    @SerializedName("regulatorySurname")
    @Expose
    private String regulatorySurname;
    @SerializedName("type")
    @Expose
    private String type;

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public ExpiryDate getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(ExpiryDate expiryDate) {
        this.expiryDate = expiryDate;
    }

    // May return null, so unboxing the result into a boolean throws NullPointerException when the
    // key was missing.
    public Boolean getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(Boolean isExpired) {
        this.isExpired = isExpired;
    }

    public String getIssueCountry() {
        return issueCountry;
    }

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRegulatoryFirstName() {
        return regulatoryFirstName;
    }

    public void setRegulatoryFirstName(String regulatoryFirstName) {
        this.regulatoryFirstName = regulatoryFirstName;
    }

    public String getRegulatoryGender() {
        return regulatoryGender;
    }

    public void setRegulatoryGender(String regulatoryGender) {
        this.regulatoryGender = regulatoryGender;
    }

    public String getRegulatorySurname() {
        return regulatorySurname;
    }

    public void setRegulatorySurname(String regulatorySurname) {
        this.regulatorySurname = regulatorySurname;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    // Field by field comparison in which two nulls count as equal. getClass excludes subclasses,
    // and expiryDate is compared through ExpiryDate's own equals.
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TravelDoc.class != o.getClass()) return false;

        TravelDoc travelDoc = (TravelDoc) o;

        if (type != null ? !type.equals(travelDoc.type) : travelDoc.type != null) return false;
        if (number != null ? !number.equals(travelDoc.number) : travelDoc.number != null) return false;
        if (expiryDate != null ? !expiryDate.equals(travelDoc.expiryDate) : travelDoc.expiryDate != null)
            return false;
        if (issueCountry != null ? !issueCountry.equals(travelDoc.issueCountry) : travelDoc.issueCountry != null)
            return false;
        if (nationality != null ? !nationality.equals(travelDoc.nationality) : travelDoc.nationality != null)
            return false;
        if (regulatorySurname != null ? !regulatorySurname.equals(travelDoc.regulatorySurname) : travelDoc.regulatorySurname != null)
            return false;
        if (regulatoryFirstName != null ? !regulatoryFirstName.equals(travelDoc.regulatoryFirstName) : travelDoc.regulatoryFirstName != null)
            return false;
        if (regulatoryGender != null ? !regulatoryGender.equals(travelDoc.regulatoryGender) : travelDoc.regulatoryGender != null)
            return false;
        if (isExpired != null ? !isExpired.equals(travelDoc.isExpired) : travelDoc.isExpired != null)
            return false;
        // The last field is returned directly instead of tested, so reaching this line means the
        // nine earlier fields all matched.
        return documentType != null ? documentType.equals(travelDoc.documentType) : travelDoc.documentType == null;

    }

    // Uses every field compared in equals except expiryDate, whose hashing is defined elsewhere.
    @Override
    public int hashCode() {
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (number != null ? number.hashCode() : 0);
        result = 31 * result + (issueCountry != null ? issueCountry.hashCode() : 0);
        result = 31 * result + (nationality != null ? nationality.hashCode() : 0);
        result = 31 * result + (regulatorySurname != null ? regulatorySurname.hashCode() : 0);
        result = 31 * result + (regulatoryFirstName != null ? regulatoryFirstName.hashCode() : 0);
        result = 31 * result + (regulatoryGender != null ? regulatoryGender.hashCode() : 0);
        result = 31 * result + (isExpired != null ? isExpired.hashCode() : 0);
        result = 31 * result + (documentType != null ? documentType.hashCode() : 0);
        return result;
    }
}
