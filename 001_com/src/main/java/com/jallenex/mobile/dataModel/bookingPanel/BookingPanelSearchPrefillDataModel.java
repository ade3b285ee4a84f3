/*
 * Holds the values used to prefill a flight search: origin and destination codes, departure and
 * return dates, a round-trip flag, cabin, passenger counts per type and an action string. Every
 * field is set in the constructor and can be replaced through its setter; nothing is parsed,
 * checked or derived.
 */
package com.jallenex.mobile.dataModel.bookingPanel;

public class BookingPanelSearchPrefillDataModel {
    private String originCode;
    private String destinationCode;
    private String departureDate;
    private String returnDate;
    /**
     * Kept apart from returnDate; no member here ties the two, so a one-way search can still carry
     * a return date.
     */
    private boolean isRoundTrip;
    private String cabin;
    /**
     * The three passenger counts are stored as given, with no range check or total, so zero or
     * negative values pass through.
     */
    private int adultCount;
    private int childrenCount;
    private int infantCount;
    private String action;

    /**
     * Dates stay as the caller's strings, in whatever format they arrive.
     */
    public BookingPanelSearchPrefillDataModel(String originCode, String destinationCode, String departureDate,
            String returnDate, boolean isRoundTrip, String cabin, int adultCount,
            int childrenCount, int infantCount, String action) {

        this.originCode = originCode;
        this.destinationCode = destinationCode;
        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.isRoundTrip = isRoundTrip;
        this.cabin = cabin;
        this.adultCount = adultCount;
        this.childrenCount = childrenCount;
        this.infantCount = infantCount;
        this.action = action;

    }

    public String getAction() {
        return action;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public String getCabin() {
        return cabin;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDestinationCode() {
        return destinationCode;
    }

    public int getInfantCount() {
        return infantCount;
    }

    public String getOriginCode() {
        return originCode;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public boolean isRoundTrip() {
        return isRoundTrip;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAdultCount(int adultCount) {
        this.adultCount = adultCount;
    }

    public void setCabin(String cabin) {
        this.cabin = cabin;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDestinationCode(String destinationCode) {
        this.destinationCode = destinationCode;
    }

    public void setInfantCount(int infantCount) {
        this.infantCount = infantCount;
    }

    public void setOriginCode(String originCode) {
        this.originCode = originCode;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public void setRoundTrip(boolean roundTrip) {
        isRoundTrip = roundTrip;
    }
}
