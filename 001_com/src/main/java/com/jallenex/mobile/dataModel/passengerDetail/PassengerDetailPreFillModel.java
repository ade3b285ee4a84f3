/*
 * Holds values used to prefill one passenger's detail form: title, names, date of birth as one
 * string, phone country code and number, email, gender, nationality, frequent flyer number and
 * travel document type, plus a frequent flyer item model and a travel document info model. Every
 * field starts null and each getter returns whatever its setter last stored.
 */
package com.jallenex.mobile.dataModel.passengerDetail;

import java.io.Serializable;

import com.jallenex.mobile.dataModel.travelDocument.TravelDoc4CAACInfoModel;

@SuppressWarnings("serial")
public class PassengerDetailPreFillModel implements Serializable {
    private String title;
    private String familyName;
    private String givenName;
    /**
     * Kept as one string, whereas PassengerDetailInfoItemModel holds day, month and year
     * separately.
     */
    private String dateOfBirth;
    private String countryCode;
    private String phoneNumber;
    private String email;

    private String gender;
    private String nationality;
    /**
     * Stored apart from passengerDetailFFPItemModel; nothing here keeps the two in step.
     */
    private String ffpNumber;


    /**
     * Plain string; no allowed values are checked here.
     */
    private String travelDocType;



    /**
     * Java serialization of this object also writes these two referenced objects, so a value set
     * here must itself be Serializable or writing fails with NotSerializableException.
     */
    private PassengerDetailFFPItemModel passengerDetailFFPItemModel;
    private TravelDoc4CAACInfoModel travelDoc4CAACInfoModel;

    
    public String getCountryCode() {
        return countryCode;
    }
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
    public String getDateOfBirth() {
        return dateOfBirth;
    }
    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public String getFamilyName() {
        return familyName;
    }
    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
    public String getFfpNumber() {
        return ffpNumber;
    }
    public void setFfpNumber(String ffpNumber) {
        this.ffpNumber = ffpNumber;
    }
    public String getGender() {
        return gender;
    }
    public void setGender(String gender) {
        this.gender = gender;
    }
    public String getGivenName() {
        return givenName;
    }
    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }
    public String getNationality() {
        return nationality;
    }
    public void setNationality(String nationality) {
        this.nationality = nationality;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTravelDocType() {
        return travelDocType;
    }

    public void setTravelDocType(String travelDocType) {
        this.travelDocType = travelDocType;
    }

    public PassengerDetailFFPItemModel getPassengerDetailFFPItemModel() {
        return passengerDetailFFPItemModel;
    }

    public void setPassengerDetailFFPItemModel(PassengerDetailFFPItemModel passengerDetailFFPItemModel) {
        this.passengerDetailFFPItemModel = passengerDetailFFPItemModel;
    }

    public TravelDoc4CAACInfoModel getTravelDoc4CAACInfoModel() {
        return travelDoc4CAACInfoModel;
    }

    public void setTravelDoc4CAACInfoModel(TravelDoc4CAACInfoModel travelDoc4CAACInfoModel) {
        this.travelDoc4CAACInfoModel = travelDoc4CAACInfoModel;
    }
}
