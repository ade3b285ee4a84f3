/*
 * A plain mutable holder with one getter and one setter per field. No method checks, trims or
 * derives a value, so each field stays null until its setter runs.
 */
package com.jallenex.mobile.dataModel.olci.seatMap;

import java.io.Serializable;

/**
 * A passenger whose seat map is asked for: id, the flight's product identifier and the name.
 */
public class PassengerListModel implements Serializable {
    private String passengerId;
    /**
     * The identifier is stored and returned exactly as given; nothing here validates it or ties it
     * to the passenger id.
     */
    private String productIdentifierDID;
    private String familyName;
    private String givenName;

    public String getPassengerId() {
        return passengerId;
    }

    public void setPassengerId(String passengerId) {
        this.passengerId = passengerId;
    }

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }

    public String getFamilyName() {
        return familyName;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public String getGivenName() {
        return givenName;
    }

    /**
     * This setter and the family-name setter are independent, so either name can be left null.
     */
    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }
}
