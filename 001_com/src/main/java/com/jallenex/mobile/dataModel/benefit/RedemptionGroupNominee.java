/*
 * Describes one nominee of a redemption group as a Serializable bean with no logic. It holds a
 * title, given and family names, a nominee member number kept as a string, and a nominee number
 * kept as an int.
 */
package com.jallenex.mobile.dataModel.benefit;

import java.io.Serializable;

public class RedemptionGroupNominee implements Serializable {
    private String familyName;
    private String givenName;
    private String nomineeMemberNumber;
    /**
     * Being an int, it reads as 0 until set, so a real 0 cannot be told apart from an unset value.
     */
    private int nomineeNumber;
    private String title;

    public String getFamilyName() {
        return this.familyName;
    }

    public String getGivenName() {
        return this.givenName;
    }

    public String getNomineeMemberNumber() {
        return this.nomineeMemberNumber;
    }

    public int getNomineeNumber() {
        return this.nomineeNumber;
    }

    public String getTitle() {
        return this.title;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setNomineeMemberNumber(String nomineeMemberNumber) {
        this.nomineeMemberNumber = nomineeMemberNumber;
    }

    public void setNomineeNumber(int nomineeNumber) {
        this.nomineeNumber = nomineeNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
