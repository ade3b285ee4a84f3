/*
 * Holds one passenger travel document as Gson maps it: each field is read from and written to the
 * JSON key named in its @SerializedName annotation. @Expose only has an effect when the Gson
 * instance is built to exclude fields that lack it. Fields are set and read only through plain
 * getters and setters, with no validation. equals and hashCode both cover the same ten fields, so
 * two documents with matching values count as the same document.
 */
package com.jallenex.mobile.dataModel.olci.passenger;

import com.jallenex.mobile.dataModel.olci.common.ExpiryDate;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class TravelDoc  implements Serializable {

    /**
     * documentType and type come from two different JSON keys and are kept apart; both take part
     * in equals and hashCode.
     */
    @SerializedName("documentType")
    @Expose
    private String documentType;
    /**
     * Java serialization of a TravelDoc also serializes this ExpiryDate, so a non-null value must
     * be Serializable or writing fails with NotSerializableException.
     */
    @SerializedName("expiryDate")
    @Expose
    private ExpiryDate expiryDate;
    /**
     * A Boolean wrapper rather than boolean, so a key missing from the JSON leaves null, which is
     * not the same as false; equals treats null as equal only to null.
     */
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

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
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

    /**
     * The exact class is compared with getClass, not instanceof, so an instance of a subclass
     * never equals a TravelDoc, which keeps equals symmetric. Each field after that follows one
     * pattern: null matches only null, otherwise the field's own equals decides. The first
     * mismatch returns false, so the order of checks affects only speed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TravelDoc.class != o.getClass()) {
            return false;
        }
        TravelDoc travelDoc = (TravelDoc) o;

        if (type != null ? !type.equals(travelDoc.type) : travelDoc.type != null) {
            return false;
        }
        if (number != null ? !number.equals(travelDoc.number) : travelDoc.number != null) {
            return false;
        }
        // Delegates to ExpiryDate's own equals, so how two dates compare depends on that class.
        if (expiryDate != null ? !expiryDate.equals(travelDoc.expiryDate) : travelDoc.expiryDate != null) {
            return false;
        }
        if (issueCountry != null ? !issueCountry.equals(travelDoc.issueCountry) : travelDoc.issueCountry != null) {
            return false;
        }
        if (nationality != null ? !nationality.equals(travelDoc.nationality) : travelDoc.nationality != null) {
            return false;
        }
        if (regulatorySurname != null ? !regulatorySurname.equals(travelDoc.regulatorySurname) : travelDoc.regulatorySurname != null) {
            return false;
        }
        if (regulatoryFirstName != null ? !regulatoryFirstName.equals(travelDoc.regulatoryFirstName) : travelDoc.regulatoryFirstName != null) {
            return false;
        }
        if (regulatoryGender != null ? !regulatoryGender.equals(travelDoc.regulatoryGender) : travelDoc.regulatoryGender != null) {
            return false;
        }
        if (isExpired != null ? !isExpired.equals(travelDoc.isExpired) : travelDoc.isExpired != null) {
            return false;
        }
        // documentType is checked last and its result is returned directly: true only if all nine
        // earlier fields already matched.
        return documentType != null ? documentType.equals(travelDoc.documentType) : travelDoc.documentType == null;
    }

    /**
     * Uses the same ten fields as equals, so equal documents always get equal hashes. A null field
     * adds 0 to the hash. If a field is added to or dropped from one method, change the other too.
     * The fields are mutable, so a setter call on a document already stored in a HashSet or used
     * as a HashMap key changes its hash and can make it impossible to find.
     */
    @Override
    public int hashCode() {
        return Objects.hash(type, number, expiryDate, issueCountry, nationality, regulatorySurname,
                regulatoryFirstName, regulatoryGender, isExpired, documentType);
    }

}
