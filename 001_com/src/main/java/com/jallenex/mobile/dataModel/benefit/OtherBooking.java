/*
 * Identifies someone else's booking for a lounge pass request. Alongside the cookie string and
 * journey id that MyBooking carries, it holds the passenger's family and given names, a rloc and
 * an eTicket. All six values come in through the single constructor, so there is no no-argument
 * constructor, and each can be replaced later through its setter.
 */
package com.jallenex.mobile.dataModel.benefit;

import java.io.Serializable;

public class OtherBooking implements Serializable {
    private String olciCookie;
    private String journeyId;
    private String familyName;
    private String givenName;
    private String rloc;
    private String eTicket;

    /**
     * Arguments are taken in field order. All six are String, so swapping familyName and
     * givenName, or rloc and eTicket, compiles without any error.
     */
    public OtherBooking(String olciCookie, String journeyId, String familyName, String givenName, String rloc, String eTicket) {
        this.olciCookie = olciCookie;
        this.journeyId = journeyId;
        this.familyName = familyName;
        this.givenName = givenName;
        this.rloc = rloc;
        this.eTicket = eTicket;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getGivenName() {
        return this.givenName;
    }

    public String getJourneyId() {
        return this.journeyId;
    }

    public String getOlciCookie() {
        return this.olciCookie;
    }

    public String getRloc() {
        return this.rloc;
    }

    public String geteTicket() {
        return this.eTicket;
    }

    public void setFamilyName(String familyName) {
        this.familyName = familyName;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setOlciCookie(String olciCookie) {
        this.olciCookie = olciCookie;
    }

    public void setRloc(String rloc) {
        this.rloc = rloc;
    }

    public void seteTicket(String eTicket) {
        this.eTicket = eTicket;
    }
}
