/*
 * Request holder for one flight's seat map: cabin, airports, times, carrier and flight number, the
 * journey id, a passenger list and the index of one passenger. Every value is stored exactly as
 * given, with no validation or parsing. The class is not Serializable, unlike the passenger-detail
 * models.
 */
package com.jallenex.mobile.dataModel.olci.seatMap;

import java.util.List;

public class SeatMapRequestModel {
    private String cabinClass;
    /**
     * Kept as a raw string; nothing here parses the time or enforces a format.
     */
    private String departureTime;
    private String destPort;
    private String flightNumber;
    private String journeyId;
    private String operatingCompany;
    private String originPort;
    /**
     * A primitive int, so it reads 0 when never set and cannot be told apart from a real index of
     * 0.
     */
    private int passengerIndex;
    /**
     * The field is named passengers, but its accessors use the name passengerList. A serializer
     * that reads fields by reflection sees the name passengers. The list is stored by reference,
     * not copied.
     */
    private List<PassengerListModel> passengers;

    public String getCabinClass() {
        return cabinClass;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestPort() {
        return destPort;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getJourneyId() {
        return journeyId;
    }

    public String getOperatingCompany() {
        return operatingCompany;
    }

    public String getOriginPort() {
        return originPort;
    }

    public int getPassengerIndex() {
        return passengerIndex;
    }

    public List<PassengerListModel> getPassengerList() {
        return passengers;
    }

    public void setCabinClass(String cabinClass) {
        this.cabinClass = cabinClass;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestPort(String destPort) {
        this.destPort = destPort;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setJourneyId(String journeyId) {
        this.journeyId = journeyId;
    }

    public void setOperatingCompany(String operatingCompany) {
        this.operatingCompany = operatingCompany;
    }

    public void setOriginPort(String originPort) {
        this.originPort = originPort;
    }

    public void setPassengerIndex(int passengerIndex) {
        this.passengerIndex = passengerIndex;
    }

    public void setPassengerList(List<PassengerListModel> passengerList) {
        this.passengers = passengerList;
    }
}
