/*
 * Describes one lounge pass offered on a booking: the entitlement id and type, a display title and
 * subtitle, the passenger it is paired with, and a list of passengers for the pass. pairedPax is
 * what LoungePassClaimEntitlementResult.isClaimPaxFailureEmpty matches against the claim
 * passengers by passenger ID.
 */
package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;
import java.util.ArrayList;

public class LoungePass implements Serializable {
    private String entitlementID;
    private String entitlementType;
    /**
     * Read by isClaimPaxFailureEmpty without a null check, so any pass passed to that method needs
     * this set.
     */
    private LoungePassPassenger pairedPax;
    private ArrayList<LoungePassPassenger> passengerList;
    private String subTitle;
    private String title;

    public String getEntitlementID() {
        return this.entitlementID;
    }

    public String getEntitlementType() {
        return this.entitlementType;
    }

    public LoungePassPassenger getPairedPax() {
        return this.pairedPax;
    }

    public ArrayList<LoungePassPassenger> getPassengerList() {
        return this.passengerList;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public void setEntitlementID(String entitlementID) {
        this.entitlementID = entitlementID;
    }

    public void setEntitlementType(String entitlementType) {
        this.entitlementType = entitlementType;
    }

    public void setPairedPax(LoungePassPassenger pairedPax) {
        this.pairedPax = pairedPax;
    }

    public void setPassengerList(ArrayList<LoungePassPassenger> passengerList) {
        this.passengerList = passengerList;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves out pairedPax, so two passes that differ only in their paired passenger print the
     * same. subTitle appears under the label "subtitle" in the output.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClassPojo [title = ");
        sb.append(this.title);
        sb.append(", entitlementID = ");
        sb.append(this.entitlementID);
        sb.append(", passengerList = ");
        sb.append(this.passengerList);
        sb.append(", entitlementType = ");
        sb.append(this.entitlementType);
        sb.append(", subtitle = ");
        sb.append(this.subTitle);
        sb.append("]");
        return sb.toString();
    }
}
