/*
 * Realm object holding one signed-in session: names, member identifiers and tier, rloc, refresh
 * token, login time and type, and the stay-signed-in choice. Each public getter and setter
 * forwards to its realmGet$/realmSet$ pair, which on an unmanaged instance reads or writes the
 * field directly and on a managed proxy is overridden to reach the database. The constructor pins
 * the primary key to 1, so the stored table holds one login at a time.
 */
package com.jallenex.mobile.dataModel.userProfile;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface;
import io.realm.annotations.PrimaryKey;

public class LoginDbModel extends RealmObject  implements com_jallenex_mobile_dataModel_userProfile_LoginDbModelRealmProxyInterface {


    /**
     * Set to 1 by the constructor; saving a new login under the same key replaces or collides with
     * the existing row rather than adding a second one.
     */
    @PrimaryKey
    private int primaryKey;

    /**
     * All values are plain strings with no format checks here, so a null or empty value is stored
     * as given.
     */
    private String eticketNumber;
    private String familyName;
    private String givenName;
    /**
     * Kept as a string; any time comparison needs parsing by the caller, as nothing here converts
     * it.
     */
    private String loginTime;
    private String loginType;
    /**
     * Stored beside memberID as a separate value; nothing here derives one from the other, so both
     * must be set when the member changes.
     */
    private String maskedMemberID;
    private String memberID;
    private String memberTier;
    private String rloc;
    private String refreshToken;
    private String title;
    /**
     * Defaults to false, so a login saved without calling setStaySignedIn is stored as false.
     */
    private boolean isStaySignedIn;

    public LoginDbModel() {
        // Only a managed proxy takes this branch; an unmanaged instance skips it and keeps its
        // values in the fields below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Single stored row, always under key 1
        realmSet$primaryKey(1);
    }

    public String getEticketNumber() {
        return realmGet$eticketNumber();
    }

    public String getFamilyName() {
        return realmGet$familyName();
    }

    public String getGivenName() {
        return realmGet$givenName();
    }

    public String getLoginTime() {
        return realmGet$loginTime();
    }

    public String getLoginType() {
        return realmGet$loginType();
    }

    public String getMaskedMemberID() {
        return realmGet$maskedMemberID();
    }

    public String getMemberID() {
        return realmGet$memberID();
    }

    public String getMemberTier() {
        return realmGet$memberTier();
    }

    public String getRefreshToken() {
        return realmGet$refreshToken();
    }

    public String getRloc() {
        return realmGet$rloc();
    }

    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Reads the isStaySignedIn field; the getter and setter drop the "is" prefix, so the field,
     * the accessor pair and this method use different names for the same value.
     */
    public boolean isStaySignedIn() {
        return realmGet$isStaySignedIn();
    }

    public void setEticketNumber(String eticketNumber) {
        realmSet$eticketNumber(eticketNumber);
    }

    public void setFamilyName(String familyName) {
        realmSet$familyName(familyName);
    }

    public void setGivenName(String givenName) {
        realmSet$givenName(givenName);
    }

    public void setLoginTime(String loginTime) {
        realmSet$loginTime(loginTime);
    }

    public void setLoginType(String loginType) {
        realmSet$loginType(loginType);
    }

    public void setMaskedMemberID(String maskedMemberID) {
        realmSet$maskedMemberID(maskedMemberID);
    }

    public void setMemberID(String memberID) {
        realmSet$memberID(memberID);
    }

    public void setMemberTier(String memberTier) {
        realmSet$memberTier(memberTier);
    }

    /**
     * Stores the token exactly as passed; passing null clears it, as nothing here rejects null.
     */
    public void setRefreshToken(String refreshToken) {
        realmSet$refreshToken(refreshToken);
    }

    public void setRloc(String rloc) {
        realmSet$rloc(rloc);
    }

    public void setStaySignedIn(boolean staySignedIn) {
        realmSet$isStaySignedIn(staySignedIn);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Each pair reads or writes one field with no checks; a new column needs a field, a pair here,
     * and a public accessor that calls the pair.
     */
    @Override
    public int realmGet$primaryKey() {
        return primaryKey;
    }

    @Override
    public void realmSet$primaryKey(int value) {
        this.primaryKey = value;
    }

    @Override
    public String realmGet$eticketNumber() {
        return eticketNumber;
    }

    @Override
    public void realmSet$eticketNumber(String value) {
        this.eticketNumber = value;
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
    public String realmGet$givenName() {
        return givenName;
    }

    @Override
    public void realmSet$givenName(String value) {
        this.givenName = value;
    }

    @Override
    public String realmGet$loginTime() {
        return loginTime;
    }

    @Override
    public void realmSet$loginTime(String value) {
        this.loginTime = value;
    }

    @Override
    public String realmGet$loginType() {
        return loginType;
    }

    @Override
    public void realmSet$loginType(String value) {
        this.loginType = value;
    }

    @Override
    public String realmGet$maskedMemberID() {
        return maskedMemberID;
    }

    @Override
    public void realmSet$maskedMemberID(String value) {
        this.maskedMemberID = value;
    }

    @Override
    public String realmGet$memberID() {
        return memberID;
    }

    @Override
    public void realmSet$memberID(String value) {
        this.memberID = value;
    }

    @Override
    public String realmGet$memberTier() {
        return memberTier;
    }

    @Override
    public void realmSet$memberTier(String value) {
        this.memberTier = value;
    }

    @Override
    public String realmGet$rloc() {
        return rloc;
    }

    @Override
    public void realmSet$rloc(String value) {
        this.rloc = value;
    }

    @Override
    public String realmGet$refreshToken() {
        return refreshToken;
    }

    @Override
    public void realmSet$refreshToken(String value) {
        this.refreshToken = value;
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
    public boolean realmGet$isStaySignedIn() {
        return isStaySignedIn;
    }

    @Override
    public void realmSet$isStaySignedIn(boolean value) {
        this.isStaySignedIn = value;
    }
}
