/*
 * Ties a passenger to a lounge pass. It holds the passenger ID that
 * LoungePassClaimEntitlementResult matches on, the Passenger details, whether the passenger is
 * paired, and a remark on why they are not eligible.
 */
package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;

public class LoungePassPassenger implements Serializable {
    private String ineligibleRemark;
    private boolean paired;
    private Passenger passenger;
    private String passengerID;

    public String getIneligibleRemark() {
        return this.ineligibleRemark;
    }

    public Passenger getPassenger() {
        return this.passenger;
    }

    public String getPassengerID() {
        return this.passengerID;
    }

    public boolean isPaired() {
        return this.paired;
    }

    public void setIneligibleRemark(String ineligibleRemark) {
        this.ineligibleRemark = ineligibleRemark;
    }

    public void setPaired(boolean paired) {
        this.paired = paired;
    }

    public void setPassenger(Passenger passenger) {
        this.passenger = passenger;
    }

    public void setPassengerID(String passengerID) {
        this.passengerID = passengerID;
    }

    /**
     * Prints only passengerID and ineligibleRemark; paired and passenger are left out.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClassPojo [passengerID = ");
        sb.append(this.passengerID);
        sb.append(", ineligibleRemark = ");
        sb.append(this.ineligibleRemark);
        sb.append("]");
        return sb.toString();
    }
}
