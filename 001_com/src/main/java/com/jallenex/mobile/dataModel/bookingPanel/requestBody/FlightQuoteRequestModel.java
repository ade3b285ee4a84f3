/*
 * Carries a flight search from the caller to the request body. One of two constructors fills it,
 * and since there are no setters the values stay fixed afterwards. The eight-argument form is for
 * a plain search. The eleven-argument form runs the eight-argument one first and then adds the
 * three promotional values.
 */
package com.jallenex.mobile.dataModel.bookingPanel.requestBody;

import java.io.Serializable;

/**
 * A flight search: airports, passengers by type, cabin, dates, and for a promotional fare its corporate id, promotion code and fare id.
 */
public class FlightQuoteRequestModel implements Serializable {
    private String originAirportCode;
    private String destAirportCode;
    /**
     * Passenger counts are stored exactly as passed; nothing here checks their range or how they
     * relate to one another.
     */
    private int adultCount;
    private int childrenCount;
    private int infantCount;
    private String cabinClass;
    private String departDate;
    private String returnDate;
    /**
     * The three promotional fields stay null unless the eleven-argument constructor is used.
     */
    private String corpId;
    private String promotionCode;
    private String fareId;

    public FlightQuoteRequestModel(String originAirportCode, String destAirportCode, int adultCount, int childrenCount, int infantCount, String cabinClass, String departDate, String returnDate) { this.originAirportCode = originAirportCode; this.destAirportCode = destAirportCode; this.adultCount = adultCount; this.childrenCount = childrenCount; this.infantCount = infantCount; this.cabinClass = cabinClass; this.departDate = departDate; this.returnDate = returnDate; }

    /**
     * Calls the eight-argument constructor first, as Java requires for this(...), so both forms
     * set the search fields in one place; only then are the promotional values added.
     */
    public FlightQuoteRequestModel(String originAirportCode, String destAirportCode, int adultCount, int childrenCount, int infantCount, String cabinClass, String departDate, String returnDate, String corpId, String promotionCode, String fareId) { this(originAirportCode, destAirportCode, adultCount, childrenCount, infantCount, cabinClass, departDate, returnDate); this.corpId = corpId; this.promotionCode = promotionCode; this.fareId = fareId; }

    public String getOriginAirportCode() {
        return originAirportCode;
    }

    public String getDestAirportCode() {
        return destAirportCode;
    }

    public int getAdultCount() {
        return adultCount;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public int getInfantCount() {
        return infantCount;
    }

    public String getCabinClass() {
        return cabinClass;
    }

    public String getDepartDate() {
        return departDate;
    }

    public String getReturnDate() {
        return returnDate;
    }
}
