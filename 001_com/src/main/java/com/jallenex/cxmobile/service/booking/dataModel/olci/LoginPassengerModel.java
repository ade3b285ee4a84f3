/*
 * Holds the login type, title, names and member tier of the logged-in passenger as five Strings,
 * with getters, setters and a toString that prints every field.
 */
package com.jallenex.cxmobile.service.booking.dataModel.olci;

import java.io.Serializable;

public class LoginPassengerModel implements Serializable {
    /**
     * The fields have package access, so classes in this package can read or assign them directly
     * without going through the setters.
     */
    String loginType;
    String title;
    String familyName;
    String givenName;
    String memberTier;

    public String getFamilyName() {
        return familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMemberTier() {
        return memberTier;
    }

    public String getTitle() {
        return title;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMemberTier(String memberTier) {
        this.memberTier = memberTier;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // A null field prints as the word null inside the quotes, for example title='null', so a
        // missing value and the literal text null look the same in the output.
        return "LoginPassengerModel{" +
                "loginType='" + loginType + '\'' +
                ", title='" + title + '\'' +
                ", familyName='" + familyName + '\'' +
                ", givenName='" + givenName + '\'' +
                ", memberTier='" + memberTier + '\'' +
                '}';
    }
}
