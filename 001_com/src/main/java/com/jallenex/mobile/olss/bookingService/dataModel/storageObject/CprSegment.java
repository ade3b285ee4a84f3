/*
 * Carries one flight segment's details as a serializable bean: operate and market company with
 * their segment numbers, origin and destination ports, display times, flight date, status and
 * aircraft type. It also holds canCheckIn and flown flags and a list of errors. Every accessor
 * stores or returns its field unchanged, with no validation, conversion or derived values, so any
 * formatting of the display strings must happen before they are set.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.storageObject;

import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.OlssError;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serialization writes the errors list together with its elements, so every OlssError in it must
 * be serializable at runtime.
 */
public class CprSegment implements Serializable {
    /**
     * Fixed UID keeps stored instances readable; changing it makes their deserialization fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1090899067404438206L;
    private String segmentId;
    private String operateCompany;

    private String operateSegmentNo;

    private String marketCompany;

    private String marketSegmentNo;
    private String originPort;
    private String destPort;
    private String displayDepartureTime;
    /**
     * Kept as a string separate from displayArrivalTime; nothing here combines the two or checks
     * that they agree.
     */
    private String displayArrivalTimeDayDiff;
    private String displayArrivalTime;
    /**
     * A plain string with no enforced format, so any comparison or sort on it is textual unless
     * the caller parses it.
     */
    private String flightDate;
    private String status;
    private String airCraftType;

    /**
     * Independent of the per-passenger canCheckIn in CprPassengerSegment; neither class copies one
     * into the other.
     */
    private boolean canCheckIn;

    private boolean flown;

    
    
    /**
     * Declared as ArrayList rather than List, unlike CprPassengerSegment, so setErrors accepts
     * only an ArrayList.
     */
    private ArrayList<OlssError> errors;

    public CprSegment() {
        super();
        // Starting with an empty list lets callers add errors to a fresh segment without a null
        // check; only setErrors(null) can make it null.
        errors = new ArrayList<OlssError>();
    }

    /**
     * @return the airCraftType
     */
    public String getAirCraftType() {
        return airCraftType;
    }

    /**
     * @return the destPort
     */
    public String getDestPort() {
        return destPort;
    }

    /**
     * @return the displayArrivalTime
     */
    public String getDisplayArrivalTime() {
        return displayArrivalTime;
    }

    /**
     * @return the displayArrivalTimeDayDiff
     */
    public String getDisplayArrivalTimeDayDiff() {
        return displayArrivalTimeDayDiff;
    }

    /**
     * @return the displayDepartureTime
     */
    public String getDisplayDepartureTime() {
        return displayDepartureTime;
    }

    /**
     * @return the errors
     */
    public ArrayList<OlssError> getErrors() {
        // Returns the live list rather than a copy, so additions made through it change this
        // segment's state.
        return errors;
    }

    /**
     * @return the flightDate
     */
    public String getFlightDate() {
        return flightDate;
    }

    /**
     * @return the marketCompany
     */
    public String getMarketCompany() {
        return marketCompany;
    }

    /**
     * @return the marketSegmentNo
     */
    public String getMarketSegmentNo() {
        return marketSegmentNo;
    }

    /**
     * @return the operateCompany
     */
    public String getOperateCompany() {
        return operateCompany;
    }

    /**
     * @return the operateSegmentNo
     */
    public String getOperateSegmentNo() {
        return operateSegmentNo;
    }

    /**
     * @return the originPort
     */
    public String getOriginPort() {
        return originPort;
    }

    /**
     * @return the segmentId
     */
    public String getSegmentId() {
        return segmentId;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return the canCheckIn
     */
    public boolean isCanCheckIn() {
        // A stored flag set only through setCanCheckIn; it is not derived from status or flown.
        return canCheckIn;
    }

    /**
     * @return the flown
     */
    public boolean isFlown() {
        return flown;
    }

    /**
     * @param airCraftType
     *            the airCraftType to set
     */
    public void setAirCraftType(String airCraftType) {
        this.airCraftType = airCraftType;
    }

    /**
     * @param canCheckIn
     *            the canCheckIn to set
     */
    public void setCanCheckIn(boolean canCheckIn) {
        this.canCheckIn = canCheckIn;
    }

    /**
     * @param destPort
     *            the destPort to set
     */
    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    /**
     * @param displayArrivalTime
     *            the displayArrivalTime to set
     */
    public void setDisplayArrivalTime(String displayArrivalTime) {
        this.displayArrivalTime = displayArrivalTime;
    }

    /**
     * @param displayArrivalTimeDayDiff
     *            the displayArrivalTimeDayDiff to set
     */
    public void setDisplayArrivalTimeDayDiff(String displayArrivalTimeDayDiff) {
        this.displayArrivalTimeDayDiff = displayArrivalTimeDayDiff;
    }

    /**
     * @param displayDepartureTime
     *            the displayDepartureTime to set
     */
    public void setDisplayDepartureTime(String displayDepartureTime) {
        this.displayDepartureTime = displayDepartureTime;
    }

    /**
     * @param errors
     *            the errors to set
     */
    public void setErrors(ArrayList<OlssError> errors) {
        // Stores the caller's list reference itself, so later changes through either reference
        // show up in both places.
        this.errors = errors;
    }

    /**
     * @param flightDate
     *            the flightDate to set
     */
    public void setFlightDate(String flightDate) {
        this.flightDate = flightDate;
    }

    /**
     * @param flown
     *            the flown to set
     */
    public void setFlown(boolean flown) {
        this.flown = flown;
    }

    /**
     * @param marketCompany
     *            the marketCompany to set
     */
    public void setMarketCompany(String marketCompany) {
        this.marketCompany = marketCompany;
    }

    /**
     * @param marketSegmentNo
     *            the marketSegmentNo to set
     */
    public void setMarketSegmentNo(String marketSegmentNo) {
        this.marketSegmentNo = marketSegmentNo;
    }

    /**
     * @param operateCompany
     *            the operateCompany to set
     */
    public void setOperateCompany(String operateCompany) {
        this.operateCompany = operateCompany;
    }

    /**
     * @param operateSegmentNo
     *            the operateSegmentNo to set
     */
    public void setOperateSegmentNo(String operateSegmentNo) {
        this.operateSegmentNo = operateSegmentNo;
    }

    /**
     * @param originPort
     *            the originPort to set
     */
    public void setOriginPort(String originPort) {
        this.originPort = originPort;
    }

    /**
     * @param segmentId
     *            the segmentId to set
     */
    public void setSegmentId(String segmentId) {
        this.segmentId = segmentId;
    }

    /**
     * @param status
     *            the status to set
     */
    public void setStatus(String status) {
        // Free text with no check against any fixed set of values.
        this.status = status;
    }

}
