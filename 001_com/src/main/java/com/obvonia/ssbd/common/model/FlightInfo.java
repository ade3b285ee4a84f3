/*
 * Holds a flight's identity, route and boarding details, set once by either constructor, plus four
 * status values that only updateStatus changes. Getters come in alias groups returning one field
 * each, so origin, for example, is read by three names. The status values stay at 0, null and -1
 * until the first status arrives.
 */
package com.obvonia.ssbd.common.model;

/** The flight of the session, as the screens show it; weights and bag counts follow the unit's status. */
public class FlightInfo {
    private String flightNo;
    private String airlineCode;
    private String departureDate;
    private String departureTime;
    private String origin;
    private String destination;
    private String gate;
    private String boardingTime;
    private String seatNumber;
    private double availableWeight;
    /**
     * -1 until a status arrives, and again whenever SelfBagDropCore gets a status without
     * RemainingBagCount.
     */
    private int remainingBagCount = -1;
    private String bagTagPrintTime;
    private double confirmedWeight;

    /**
     * The arrival airport comes first and becomes destination, and the departure airport becomes
     * origin, an order that differs from the other constructor.
     */
    public FlightInfo(String arrivalAirport, String airlineCode, String departureTime, String arrivalTime,
                      String departureAirport, String departureDate, String flightNumber, int minutesToDeparture,
                      String boardingGate, String boardingTime, String seatNumber, String bookingReference) {
        this.destination = arrivalAirport;
        this.airlineCode = airlineCode;
        this.departureTime = departureTime;
        this.origin = departureAirport;
        this.departureDate = departureDate;
        this.flightNo = flightNumber;
        this.gate = boardingGate;
        this.boardingTime = boardingTime;
        this.seatNumber = seatNumber;
    }

    /**
     * Here destination is the fifth argument and origin the last one.
     */
    public FlightInfo(String flightNumber, String airlineCode, String departureDate, String departureTime,
                      String destination, String seatNumber, String sequenceNumber, String gate, String boardingTime,
                      String cabinClass, String baggageAllowance, String baggageUnit, boolean transfer, String origin) {
        this.flightNo = flightNumber;
        this.airlineCode = airlineCode;
        this.departureDate = departureDate;
        this.departureTime = departureTime;
        this.destination = destination;
        this.seatNumber = seatNumber;
        this.gate = gate;
        this.boardingTime = boardingTime;
        this.origin = origin;
    }

    public String getFlightId() { return airlineCode + flightNo; }
    /**
     * Returns the combined id, not the stored number alone: airline "XY" with number "123" gives
     * "XY123".
     */
    public String getFlightNo() { return getFlightId(); }
    public String getOrigin() { return origin; }
    public String getDepartureAirport() { return origin; }
    public String getAirportCodeFrom() { return origin; }
    public String getDestination() { return destination; }
    public String getArrivalAirport() { return destination; }
    public String getAirportCodeTo() { return destination; }
    public String getDepartureDate() { return departureDate; }
    public String getDate() { return departureDate; }
    public double getAvailableWeight() { return availableWeight; }
    public int getRemainingBagCount() { return remainingBagCount; }
    public String getBagTagPrintTime() { return bagTagPrintTime; }
    public double getConfirmedWeight() { return confirmedWeight; }

    /** Takes the unit's session status: what may still be dropped and the last bag's tag. */
    public void updateStatus(double availableWeight, int remainingBagCount, String bagTagPrintTime, double confirmedWeight) {
        // All four values are overwritten together, with no merging with the previous status.
        this.availableWeight = availableWeight;
        this.remainingBagCount = remainingBagCount;
        this.bagTagPrintTime = bagTagPrintTime;
        this.confirmedWeight = confirmedWeight;
    }
}
