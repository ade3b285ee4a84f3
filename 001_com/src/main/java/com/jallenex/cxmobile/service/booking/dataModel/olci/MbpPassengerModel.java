/*
 * Stores one passenger's boarding pass details as a serializable value object. Identity rests on
 * boardingPassCode alone: equals and hashCode ignore every other field, so collections treat two
 * models with the same code as one passenger. The seat and tier getters substitute "-" for blank
 * values. refreshData copies the raw values from another model, so an existing instance can be
 * updated in place while other holders keep the same reference.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import android.text.TextUtils;

import java.io.Serializable;

public class MbpPassengerModel implements Serializable{

    private String familyName;

    private String givenName;
    private boolean loginPax;
    private String title;
    private String uniqueCustomerId;
    private String barCodeString;
    private String cabinClass;
    private String ffpNumber;
    private String ffpPriorityCode;
    private String ffpTierLevel;
    private String loungeName;
    private String seatNum;
    private String securityNumber;
    private String boardingPassCode;
    private String productIdentifierDID;

    /**
     * Arguments are assigned positionally in declaration order, and fourteen of them are Strings,
     * so swapping two such as seatNum and securityNumber still compiles and only shows up as wrong
     * data.
     */
    public MbpPassengerModel(String familyName, String givenName, boolean loginPax, String title, String uniqueCustomerId, String barCodeString, String cabinClass, String ffpNumber, String ffpPriorityCode, String ffpTierLevel, String loungeName, String seatNum, String securityNumber, String boardingPassCode, String productIdentifierDID) {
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
        this.seatNum = seatNum;
        this.securityNumber = securityNumber;
        this.boardingPassCode = boardingPassCode;
        this.productIdentifierDID = productIdentifierDID;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on boardingPassCode and needs it to be non-null on this instance.
        // For example, two models with code "X1" but different seats are equal, so adding both to
        // a HashSet keeps only the first.
        if(obj instanceof MbpPassengerModel){
            if(boardingPassCode != null && boardingPassCode.equals(((MbpPassengerModel) obj).boardingPassCode))
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null code, which matches equals never matching on a null code; any
        // change to the equality field must be mirrored here.
        return boardingPassCode != null ? boardingPassCode.hashCode() : 0;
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

    public String getFamilyName() {
        return familyName;
    }

    public String getFfpNumber() {
        return ffpNumber;
    }

    public String getFfpPriorityCode() {
        return ffpPriorityCode;
    }

    public String getFfpTierLevel() {
        // TextUtils.isEmpty is true for null and for a zero-length string, so null or "" yields
        // "-" while "A" is returned unchanged; a whitespace-only value such as " " is not treated
        // as empty.
        return TextUtils.isEmpty(ffpTierLevel) ? "-" : ffpTierLevel;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getLoungeName() {
        return loungeName;
    }

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public String getSeatNum() {
        // Uses the same substitution as the tier getter: an unassigned seat, null or "", reads as
        // "-", so callers cannot tell a missing seat from a stored "-".
        return TextUtils.isEmpty(seatNum) ? "-" : seatNum;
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

    public boolean isLoginPax() {
        return loginPax;
    }

    /**
     * Overwrites every field from source, including boardingPassCode, so equality with other models
     * can change after this call. source must not be null. Raw fields are copied, so a blank seat or
     * tier stays blank here rather than becoming "-".
     */
    public void refreshData(MbpPassengerModel source){
        this.familyName = source.familyName;
        this.givenName = source.givenName;
        this.loginPax = source.loginPax;
        this.title = source.title;
        this.uniqueCustomerId = source.uniqueCustomerId;
        this.barCodeString = source.barCodeString;
        this.cabinClass = source.cabinClass;
        this.ffpNumber = source.ffpNumber;
        this.ffpPriorityCode = source.ffpPriorityCode;
        this.ffpTierLevel = source.ffpTierLevel;
        this.loungeName = source.loungeName;
        this.seatNum = source.seatNum;
        this.securityNumber = source.securityNumber;
        this.boardingPassCode = source.boardingPassCode;
        this.productIdentifierDID = source.productIdentifierDID;
    }

    public void setBarCodeString(String barCodeString) {
        this.barCodeString = barCodeString;
    }

    /**
     * Changing the code changes equals and hashCode, so an instance held in a hash-based
     * collection should be removed before this call and re-added after, or lookups will miss it.
     */
    public void setBoardingPassCode(String boardingPassCode) {
        this.boardingPassCode = boardingPassCode;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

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
}
