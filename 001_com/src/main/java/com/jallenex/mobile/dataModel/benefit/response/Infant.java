/*
 * A plain Serializable bean with getters and setters for three name fields; any field left unset
 * stays null.
 */
package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;

/** The infant travelling on a lounge-pass passenger's lap: the name shown beside the passenger. */
public class Infant implements Serializable {

    private String title;
    private String givenName;
    private String familyName;

    /**
     * Returns null when the answer held no title, and the other getters behave the same way.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGivenName() {
        return givenName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }
}
