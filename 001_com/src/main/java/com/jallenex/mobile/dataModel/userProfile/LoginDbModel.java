package com.jallenex.mobile.dataModel.userProfile;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm-persisted login record. Adding, removing or renaming a field changes the Realm schema, so
 * each such change needs a schema version bump and a migration, or opening the existing database
 * fails.
 */
public class LoginDbModel extends RealmObject {


    /**
     * The constructor fixes this at 1, so saving a new instance with copyToRealmOrUpdate replaces
     * the previous login instead of adding a second row.
     */
    @PrimaryKey
    private int primaryKey;

    private String eticketNumber;
    private String familyName;
    private String givenName;
    /**
     * Kept as the raw string given; no parsing or format check happens here.
     */
    private String loginTime;
    private String loginType;
    private String maskedMemberID;
    private String memberID;
    private String memberTier;
    private String rloc;
    private String refreshToken;
    private String title;
    private boolean isStaySignedIn;

    public LoginDbModel() {
        // Single stored row, always under key 1
        this.primaryKey = 1;
    }

    public String getEticketNumber() {
        return eticketNumber;
    }

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMaskedMemberID() {
        return maskedMemberID;
    }

    public String getMemberID() {
        return memberID;
    }

    public String getMemberTier() {
        return memberTier;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getRloc() {
        return rloc;
    }

    public String getTitle() {
        return title;
    }

    public boolean isStaySignedIn() {
        return isStaySignedIn;
    }

    public void setEticketNumber(String eticketNumber) {
        this.eticketNumber = eticketNumber;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMaskedMemberID(String maskedMemberID) {
        this.maskedMemberID = maskedMemberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public void setMemberTier(String memberTier) {
        this.memberTier = memberTier;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void setStaySignedIn(boolean staySignedIn) {
        isStaySignedIn = staySignedIn;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
