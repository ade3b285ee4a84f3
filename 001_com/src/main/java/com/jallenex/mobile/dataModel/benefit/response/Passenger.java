package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;

/**
 * A passenger of a booking in the lounge-pass answers: the id that pairs it with a lounge pass, the
 * name, the infant on its lap (or null) and the product identifier sent with a claim.
 */
public class Passenger implements Serializable {

    private String passengerID;
    private String title;
    private String givenName;
    private String familyName;
    private Infant infant;
    private String productIdentifierDID;

    public String getPassengerID() {
        return passengerID;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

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

    public Infant getInfant() {
        return infant;
    }

    public void setInfant(Infant infant) {
        this.infant = infant;
    }

    public String getProductIdentifierDID() {
        return productIdentifierDID;
    }

    public void setProductIdentifierDID(String productIdentifierDID) {
        this.productIdentifierDID = productIdentifierDID;
    }
}
