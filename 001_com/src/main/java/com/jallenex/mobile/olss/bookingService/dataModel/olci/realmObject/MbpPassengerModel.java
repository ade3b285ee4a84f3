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
import io.realm.com_jallenex_mobile_olss_bookingService_dataModel_olci_realmObject_MbpPassengerModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

/**
 * Extending RealmObject lets Realm persist instances. On a managed instance, values are read and
 * written through the accessors, which is why equals and hashCode call getBoardingPassCode rather
 * than reading the field.
 */
public class MbpPassengerModel extends RealmObject implements com_jallenex_mobile_olss_bookingService_dataModel_olci_realmObject_MbpPassengerModelRealmProxyInterface {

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
        realmSet$barCodeString(barCodeString);
    }

    public void setBoardingPassCode(String boardingPassCode) {
        realmSet$boardingPassCode(boardingPassCode);
    }

    public void setCabinClass(String cabinClass) {
        realmSet$cabinClass(cabinClass);
    }

    public void setDisplayTierLevel(String displayTierLevel) {
        realmSet$displayTierLevel(displayTierLevel);
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public void setFfpCarrier(String ffpcarrier) {realmSet$ffpCarrier(ffpcarrier);}

    public void setFfpNumber(String ffpNumber) {
        realmSet$ffpNumber(ffpNumber);
    }

    public void setFfpPriorityCode(String ffpPriorityCode) {
        realmSet$ffpPriorityCode(ffpPriorityCode);
    }

    public void setFfpTierLevel(String ffpTierLevel) {
        realmSet$ffpTierLevel(ffpTierLevel);
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public void setLoginPax(boolean loginPax) {
        realmSet$loginPax(loginPax);
    }

    public void setLoungeName(String loungeName) {
        realmSet$loungeName(loungeName);
    }

    public void setLoungeDefaultMessageIndicator(boolean loungeDefaultMessageIndicator) {
        realmSet$loungeDefaultMessageIndicator(loungeDefaultMessageIndicator);
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        realmSet$productIdentifierDID(productIdentifierDID);
    }

    public void setSeatNum(String seatNum) {
        realmSet$seatNum(seatNum);
    }

    public void setSecurityNumber(String securityNumber) {
        realmSet$securityNumber(securityNumber);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUniqueCustomerId(String uniqueCustomerId) {
        realmSet$uniqueCustomerId(uniqueCustomerId);
    }

    /**
     * Realm needs a public no-argument constructor. Every String field starts null and both
     * booleans start false.
     */
    public MbpPassengerModel() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$familyName(familyName);
        realmSet$givenName(givenName);
        realmSet$loginPax(loginPax);
        realmSet$title(title);
        realmSet$uniqueCustomerId(uniqueCustomerId);
        realmSet$barCodeString(barCodeString);
        realmSet$cabinClass(cabinClass);
        realmSet$ffpNumber(ffpNumber);
        realmSet$ffpPriorityCode(ffpPriorityCode);
        realmSet$ffpTierLevel(ffpTierLevel);
        realmSet$loungeName(loungeName);
        realmSet$loungeDefaultMessageIndicator(loungeDefaultMessageIndicator);
        realmSet$seatNum(seatNum);
        realmSet$securityNumber(securityNumber);
        realmSet$boardingPassCode(boardingPassCode);
        realmSet$productIdentifierDID(productIdentifierDID);
        realmSet$displayTierLevel(displayTierLevel);
        realmSet$ffpCarrier(ffpCarrier);
    }

    public String getBarCodeString() {
        return realmGet$barCodeString();
    }

    public String getBoardingPassCode() {
        return realmGet$boardingPassCode();
    }

    public String getCabinClass() {
        return realmGet$cabinClass();
    }

    public String getDisplayTierLevel() {
        return realmGet$displayTierLevel();
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public String getFfpCarrier() { return realmGet$ffpCarrier(); }

    public String getFfpNumber() {
        return realmGet$ffpNumber();
    }

    public String getFfpPriorityCode() {
        return realmGet$ffpPriorityCode();
    }

    public String getFfpTierLevel() {
        return realmGet$ffpTierLevel();
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public boolean isLoginPax() {
        return realmGet$loginPax();
    }

    public boolean getLoungeDefaultMessageIndicator() {
        return realmGet$loungeDefaultMessageIndicator();
    }

    public String getLoungeName() {
        return realmGet$loungeName();
    }

    public String getProductIdentifierDID() {
        return realmGet$productIdentifierDID();
    }

    public String getSeatNum() {
        return realmGet$seatNum();
    }

    public String getSecurityNumber() {
        return realmGet$securityNumber();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUniqueCustomerId() {
        return realmGet$uniqueCustomerId();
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

    @Override
    public String realmGet$barCodeString() {
        return barCodeString;
    }

    @Override
    public void realmSet$barCodeString(String value) {
        this.barCodeString = value;
    }

    @Override
    public String realmGet$boardingPassCode() {
        return boardingPassCode;
    }

    @Override
    public void realmSet$boardingPassCode(String value) {
        this.boardingPassCode = value;
    }

    @Override
    public String realmGet$cabinClass() {
        return cabinClass;
    }

    @Override
    public void realmSet$cabinClass(String value) {
        this.cabinClass = value;
    }

    @Override
    public String realmGet$displayTierLevel() {
        return displayTierLevel;
    }

    @Override
    public void realmSet$displayTierLevel(String value) {
        this.displayTierLevel = value;
    }

    @Override
    public String realmGet$ffpCarrier() {
        return ffpCarrier;
    }

    @Override
    public void realmSet$ffpCarrier(String value) {
        this.ffpCarrier = value;
    }

    @Override
    public String realmGet$familyName() {
        return familyName;
    }

    @Override
    public void realmSet$familyName(String value) {
        this.familyName = value;
    }

    @Override
    public String realmGet$ffpNumber() {
        return ffpNumber;
    }

    @Override
    public void realmSet$ffpNumber(String value) {
        this.ffpNumber = value;
    }

    @Override
    public String realmGet$ffpPriorityCode() {
        return ffpPriorityCode;
    }

    @Override
    public void realmSet$ffpPriorityCode(String value) {
        this.ffpPriorityCode = value;
    }

    @Override
    public String realmGet$ffpTierLevel() {
        return ffpTierLevel;
    }

    @Override
    public void realmSet$ffpTierLevel(String value) {
        this.ffpTierLevel = value;
    }

    @Override
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$givenName(String value) {
        this.givenName = value;
    }

    @Override
    public boolean realmGet$loginPax() {
        return loginPax;
    }

    @Override
    public void realmSet$loginPax(boolean value) {
        this.loginPax = value;
    }

    @Override
    public String realmGet$loungeName() {
        return loungeName;
    }

    @Override
    public void realmSet$loungeName(String value) {
        this.loungeName = value;
    }

    @Override
    public boolean realmGet$loungeDefaultMessageIndicator() {
        return loungeDefaultMessageIndicator;
    }

    @Override
    public void realmSet$loungeDefaultMessageIndicator(boolean value) {
        this.loungeDefaultMessageIndicator = value;
    }

    @Override
    public String realmGet$productIdentifierDID() {
        return productIdentifierDID;
    }

    @Override
    public void realmSet$productIdentifierDID(String value) {
        this.productIdentifierDID = value;
    }

    @Override
    public String realmGet$seatNum() {
        return seatNum;
    }

    @Override
    public void realmSet$seatNum(String value) {
        this.seatNum = value;
    }

    @Override
    public String realmGet$securityNumber() {
        return securityNumber;
    }

    @Override
    public void realmSet$securityNumber(String value) {
        this.securityNumber = value;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$uniqueCustomerId() {
        return uniqueCustomerId;
    }

    @Override
    public void realmSet$uniqueCustomerId(String value) {
        this.uniqueCustomerId = value;
    }

}
