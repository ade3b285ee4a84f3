/*
 * Holds a oneARloc string, one segment id and a list of SegmentPassengerSeat entries. All three
 * start null. The list setter keeps the caller's list reference rather than a copy, so edits to
 * that list after setting show up here.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import java.util.List;

public class MMBSeatUpdateRequestModel {
    private String oneARloc;
    private String segmentId;
    private List<SegmentPassengerSeat> segmentPassengerSeats;

    public String getOneARloc() {
        return oneARloc;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public List<SegmentPassengerSeat> getSegmentPassengerSeats() {
        return segmentPassengerSeats;
    }

    public void setOneARloc(String oneARloc) {
        this.oneARloc = oneARloc;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public void setSegmentPassengerSeats(List<SegmentPassengerSeat> segmentPassengerSeats) {
        this.segmentPassengerSeats = segmentPassengerSeats;
    }
}
