/*
 * Gson-mapped contact details: an email address, a mobile number with its country number, and an
 * emergency contact's person, number and country number, all as strings. Each @SerializedName
 * repeats its field name, so renaming a field leaves the JSON key unchanged, and @Expose keeps the
 * field under a Gson built to skip unannotated fields.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Contacts implements Serializable {

    /**
     * Stored exactly as received; no format check is made here.
     */
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    /**
     * Country number and number are separate fields, for both the emergency and the mobile pair;
     * nothing here joins or checks them, so a caller needing a full number must combine the two
     * itself.
     */
    @SerializedName("emergencyContactCountryNumber")
    @Expose
    private String emergencyContactCountryNumber;
    @SerializedName("emergencyContactNumber")
    @Expose
    private String emergencyContactNumber;
    @SerializedName("emergencyContactPerson")
    @Expose
    private String emergencyContactPerson;
    @SerializedName("mobileCountryNumber")
    @Expose
    private String mobileCountryNumber;
    @SerializedName("mobileNumber")
    @Expose
    private String mobileNumber;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmergencyContactCountryNumber() {
        return emergencyContactCountryNumber;
    }

    public String getEmergencyContactNumber() {
        return emergencyContactNumber;
    }

    public String getEmergencyContactPerson() {
        return emergencyContactPerson;
    }

    public String getMobileCountryNumber() {
        return mobileCountryNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmergencyContactCountryNumber(String emergencyContactCountryNumber) {
        this.emergencyContactCountryNumber = emergencyContactCountryNumber;
    }

    public void setEmergencyContactNumber(String emergencyContactNumber) {
        this.emergencyContactNumber = emergencyContactNumber;
    }

    public void setEmergencyContactPerson(String emergencyContactPerson) {
        this.emergencyContactPerson = emergencyContactPerson;
    }

    public void setMobileCountryNumber(String mobileCountryNumber) {
        this.mobileCountryNumber = mobileCountryNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
