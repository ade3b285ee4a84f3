/*
 * Holds one booking from the lounge pass response: its departing segment, lounge information, the
 * lounge passes on offer and the passengers. The lists are typed as ArrayList and stored as given.
 * toString concatenates each part's own toString, so its output nests the LoungeInfo, LoungePass
 * and list output.
 */
package com.jallenex.mobile.dataModel.benefit.response;

import java.io.Serializable;
import java.util.ArrayList;

public class Booking implements Serializable {
    private DepartingSegment departingSegment;
    private LoungeInfo loungeInfo;
    private ArrayList<LoungePass> loungePasses;
    private ArrayList<Passenger> passengers;

    public DepartingSegment getDepartingSegment() {
        return this.departingSegment;
    }

    public LoungeInfo getLoungeInfo() {
        return this.loungeInfo;
    }

    public ArrayList<LoungePass> getLoungePasses() {
        return this.loungePasses;
    }

    public ArrayList<Passenger> getPassengers() {
        return this.passengers;
    }

    public void setDepartingSegment(DepartingSegment departingSegment) {
        this.departingSegment = departingSegment;
    }

    public void setLoungeInfo(LoungeInfo loungeInfo) {
        this.loungeInfo = loungeInfo;
    }

    public void setLoungePasses(ArrayList<LoungePass> loungePasses) {
        this.loungePasses = loungePasses;
    }

    public void setPassengers(ArrayList<Passenger> passengers) {
        this.passengers = passengers;
    }

    /**
     * Lists passengers first and the departing segment before the lounge passes, unlike the field
     * order. A null part prints as "null" through StringBuilder.append.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClassPojo [passengers = ");
        sb.append(this.passengers);
        sb.append(", loungeInfo = ");
        sb.append(this.loungeInfo);
        sb.append(", departingSegment = ");
        sb.append(this.departingSegment);
        sb.append(", loungePasses = ");
        sb.append(this.loungePasses);
        sb.append("]");
        return sb.toString();
    }
}
