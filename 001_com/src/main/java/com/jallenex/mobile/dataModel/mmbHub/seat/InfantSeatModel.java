package com.jallenex.mobile.dataModel.mmbHub.seat;

import java.io.Serializable;

/**
 * An infant travelling on a passenger's lap in the seat list (it takes no seat of its own): its
 * name.
 */
public class InfantSeatModel implements Serializable {
    private String givenName;
    private String familyName;

    public String getGivenName() {
        return givenName;
    }

    public String getFamilyName() {
        return familyName;
    }
}
