/*
 * Describes one flight of a cart journey: its marketing and operating carrier and number, the
 * booking's origin-destination pair and transport record, and two check-in timing flags. Pages
 * join marketCompany and marketSegmentNo into flight labels. Journey titles read the first
 * flight's origin city and the last flight's destination city from odPair. The order review reads
 * the two flags from a journey's first flight only.
 */
package com.jallenex.mobile.module.viewBooking.dataModel;

import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingSegmentOD;
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbBookingTransportation;
import java.io.Serializable;

/**
 * One flight of a cart journey, as the booking's segment gives it.
 */
public class MmbAncSegmentFlightInfo implements Serializable {
    private String segmentId;
    private String marketCompany;
    /**
     * Appended to marketCompany with no separator, so company "AB" and number "123" read "AB123";
     * the journey label joins such pairs with ", ".
     */
    private String marketSegmentNo;
    private String operateSegmentNo;
    private String operateCompany;
    /**
     * Read null-safely by the pages, so a missing pair leaves the route, the city or the title
     * part empty instead of failing.
     */
    private DbBookingSegmentOD odPair;
    /**
     * Gives the aircraft type for journey tabs and, from the first flight only, the short flight
     * date on the order review.
     */
    private DbBookingTransportation transportInfo;
    private String id;
    /**
     * False by default; the order review passes this and withinTwentyFourHrs to each passenger row
     * of the journey, using false when the journey has no flights.
     */
    private boolean openToCheckIn;
    private boolean withinTwentyFourHrs;

    public MmbAncSegmentFlightInfo() {
    }

    /**
     * Takes the values in field order and stores them unchecked, so null strings and references
     * stay null.
     */
    public MmbAncSegmentFlightInfo(String segmentId, String marketCompany, String marketSegmentNo, String operateSegmentNo, String operateCompany, DbBookingSegmentOD odPair, DbBookingTransportation transportInfo, String id, boolean openToCheckIn, boolean withinTwentyFourHrs) {
        this.segmentId = segmentId;
        this.marketCompany = marketCompany;
        this.marketSegmentNo = marketSegmentNo;
        this.operateSegmentNo = operateSegmentNo;
        this.operateCompany = operateCompany;
        this.odPair = odPair;
        this.transportInfo = transportInfo;
        this.id = id;
        this.openToCheckIn = openToCheckIn;
        this.withinTwentyFourHrs = withinTwentyFourHrs;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    public String getMarketCompany() {
        return marketCompany;
    }

    public void setMarketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    public String getMarketSegmentNo() {
        return marketSegmentNo;
    }

    public void setMarketSegmentNo(String marketSegmentNo) {
        this.marketSegmentNo = marketSegmentNo;
    }

    public String getOperateSegmentNo() {
        return operateSegmentNo;
    }

    public void setOperateSegmentNo(String operateSegmentNo) {
        this.operateSegmentNo = operateSegmentNo;
    }

    public String getOperateCompany() {
        return operateCompany;
    }

    public void setOperateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    public DbBookingSegmentOD getOdPair() {
        return odPair;
    }

    public void setOdPair(DbBookingSegmentOD odPair) {
        this.odPair = odPair;
    }

    public DbBookingTransportation getTransportInfo() {
        return transportInfo;
    }

    public void setTransportInfo(DbBookingTransportation transportInfo) {
        this.transportInfo = transportInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isOpenToCheckIn() {
        return openToCheckIn;
    }

    public void setOpenToCheckIn(boolean openToCheckIn) {
        this.openToCheckIn = openToCheckIn;
    }

    public boolean isWithinTwentyFourHrs() {
        return withinTwentyFourHrs;
    }

    public void setWithinTwentyFourHrs(boolean withinTwentyFourHrs) {
        this.withinTwentyFourHrs = withinTwentyFourHrs;
    }
}
