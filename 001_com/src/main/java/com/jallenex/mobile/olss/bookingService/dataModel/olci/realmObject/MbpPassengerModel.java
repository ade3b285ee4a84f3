/*
 * Holds one passenger's boarding-pass data as an object Realm can store: names, title, seat, cabin
 * class, tier and lounge values, bar code and several identifiers. Callers fill it either all at
 * once through the long constructor or field by field with setters, and read it back through
 * getters. Identity rests on the boarding pass code alone. Both equals and hashCode use only that
 * code, so two instances with the same code count as one entry in hash-based collections, whatever
 * their other fields hold.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci.realmObject;

import io.realm.RealmObject;

import java.util.Objects;

/**
 * Extending RealmObject lets Realm persist instances. On a managed instance, values are read and
 * written through the accessors, which is why equals and hashCode call getBoardingPassCode rather
 * than reading the field.
 */
public class MbpPassengerModel extends RealmObject {

    private String barCodeString;
    /**
     * This is the only field that takes part in equals and hashCode. Changing it after the
     * instance is put in a HashSet, or used as a HashMap key, leaves the entry under its old hash.
     */
    private String boardingPassCode;
    private String cabinClass;
    private String displayTierLevel;
    private String ffpCarrier;
    private String familyName;
    private String ffpNumber;
    private String ffpPriorityCode;
    private String ffpTierLevel;
    private String givenName;
    /**
     * This stays false unless the constructor or setLoginPax sets it; the same holds for
     * loungeDefaultMessageIndicator.
     */
    private boolean loginPax;
    private String loungeName;
    private boolean loungeDefaultMessageIndicator;
    private String productIdentifierDID;
    private String seatNum;
    private String securityNumber;
    private String title;
    private String uniqueCustomerId;

    public void setBarCodeString(String barCodeString) {
        this.barCodeString = barCodeString;
    }

    public void setBoardingPassCode(String boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDisplayTierLevel(String displayTierLevel) {
        this.displayTierLevel = displayTierLevel;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setFfpCarrier(String ffpcarrier) {this.ffpCarrier = ffpcarrier;}

    public void setFfpNumber(String ffpNumber) {
        this.ffpNumber = ffpNumber;
    }

    public void setFfpPriorityCode(String ffpPriorityCode) {
        this.ffpPriorityCode = ffpPriorityCode;
    }

    public void setFfpTierLevel(String ffpTierLevel) {
        this.ffpTierLevel = ffpTierLevel;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setLoginPax(boolean loginPax) {
        this.loginPax = loginPax;
    }

    public void setLoungeName(String loungeName) {
        this.loungeName = loungeName;
    }

    public void setLoungeDefaultMessageIndicator(boolean loungeDefaultMessageIndicator) {
        this.loungeDefaultMessageIndicator = loungeDefaultMessageIndicator;
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }

    public void setSeatNum(String seatNum) {
        this.seatNum = seatNum;
    }

    public void setSecurityNumber(String securityNumber) {
        this.securityNumber = securityNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        this.uniqueCustomerId = uniqueCustomerId;
    }

    /**
     * Realm needs a public no-argument constructor. Every String field starts null and both
     * booleans start false.
     */
    public MbpPassengerModel() {
    }

    /**
     * The arguments are positional and almost all Strings, so two swapped values still compile and
     * are stored silently under the wrong fields. Their order differs from the field order; for
     * example, displayTierLevel and ffpCarrier come last.
     */
    public MbpPassengerModel( String familyName, String givenName,
                              boolean loginPax, String title, String uniqueCustomerId,
                              String barCodeString, String cabinClass, String ffpNumber,
                              String ffpPriorityCode, String ffpTierLevel, String loungeName,
                              boolean loungeDefaultMessageIndicator, String seatNum,
                              String securityNumber,
                              String boardingPassCode, String productIdentifierDID, String displayTierLevel,
                              String ffpCarrier) {
        this.familyName = familyName;
        this.givenName = givenName;
        this.loginPax = loginPax;
        this.title = title;
        this.uniqueCustomerId = uniqueCustomerId;
        this.barCodeString = barCodeString;
        this.cabinClass = cabinClass;
        this.ffpNumber = ffpNumber;
        this.ffpPriorityCode = ffpPriorityCode;
        this.ffpTierLevel = ffpTierLevel;
        this.loungeName = loungeName;
        this.loungeDefaultMessageIndicator = loungeDefaultMessageIndicator;
        this.seatNum = seatNum;
        this.securityNumber = securityNumber;
        this.boardingPassCode = boardingPassCode;
        this.productIdentifierDID = productIdentifierDID;
        this.displayTierLevel = displayTierLevel;
        this.ffpCarrier = ffpCarrier;
    }

    public String getBarCodeString() {
        return barCodeString;
    }

    public String getBoardingPassCode() {
        return boardingPassCode;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getDisplayTierLevel() {
        return displayTierLevel;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getFfpCarrier() { return ffpCarrier; }

    public String getFfpNumber() {
        return ffpNumber;
    }

    public String getFfpPriorityCode() {
        return ffpPriorityCode;
    }

    public String getFfpTierLevel() {
        return ffpTierLevel;
    }

    public String getGivenName() {
        return givenName;
    }

    public boolean isLoginPax() {
        return loginPax;
    }

    public boolean getLoungeDefaultMessageIndicator() {
        return loungeDefaultMessageIndicator;
    }

    public String getLoungeName() {
        return loungeName;
    }

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public String getSeatNum() {
        return seatNum;
    }

    public String getSecurityNumber() {
        return securityNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getUniqueCustomerId() {
        return uniqueCustomerId;
    }

    @Override
    public boolean equals(Object object) {
        boolean result = false;
        // The result is false whenever this instance's code is null, even when it is compared with
        // itself. Because instanceof is used, any subclass instance is accepted as well.
        if(object instanceof MbpPassengerModel && null != this.getBoardingPassCode()) {
            MbpPassengerModel that = (MbpPassengerModel) object;
            // Only the codes are compared. Two passengers with code "A1" but different seats are
            // equal, while a null code on the other side makes String.equals return false.
            result = this.getBoardingPassCode().equals(that.getBoardingPassCode());
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Objects.hash on one value gives 31 plus that value's hash, so a null code hashes to 31.
        // Equal instances always share a non-null code and so the same hash.
        return Objects.hash(this.getBoardingPassCode());
    }
}
