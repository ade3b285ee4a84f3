/*
 * Gson model of a passenger reply that gives first and last name, title, seat, sequence number,
 * baggage allowance, origin and a flight list, together with the step that folds it into a single
 * FlightInfo. The outer class has no fields and only groups the two nested types. Inside it, the
 * name FlightInfoResponse means the nested class, not the top-level class of that name in the same
 * package. buildFlightInfo combines the first and last Flight entries with the passenger-level
 * fields of the response it is given.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The passenger and flights of GetPassengerInfo's Data, as the consent screen reads them. */
public class FlightInfoResponseWrapper {

    public static class FlightInfoResponse {
        @SerializedName("FirstName") private String firstName;
        @SerializedName("LastName") private String lastName;
        @SerializedName("Title") private String title;
        @SerializedName("SeatNumber") private String seatNumber;
        @SerializedName("SequenceNumber") private String sequenceNumber;
        @SerializedName("BaggageAllowance") private String baggageAllowance;
        @SerializedName("BaggageUnit") private String baggageUnit;
        @SerializedName("Origin") private String origin;
        @SerializedName("Flights") private List<Flight> flights;

        public String getFirstName() { return firstName; }
        public String getLastName() { return lastName; }
        public String getTitle() { return title; }
        public String getSeatNumber() { return seatNumber; }
        public String getSequenceNumber() { return sequenceNumber; }
        public String getBaggageAllowance() { return baggageAllowance; }
        public String getBaggageUnit() { return baggageUnit; }
        public List<Flight> getFlights() { return flights; }

        /** For a journey of several flights: the first flight, flown from the origin to the last destination. */
        public FlightInfo buildFlightInfo(FlightInfoResponse response) {
            // Everything is read from the argument, not from this. A null or empty Flights list
            // makes get throw instead of returning.
            Flight first = response.getFlights().get(0);
            // With one flight, first and last are the same entry, so the destination is that
            // flight's own; with three flights, index 2 supplies it.
            Flight last = response.getFlights().get(response.getFlights().size() - 1);
            // Arguments must follow the FlightInfo constructor's order. The first flight gives
            // number, airline, date, time, gate, boarding time and cabin; the response gives seat,
            // sequence, baggage and origin.
            return new FlightInfo(first.getFlightNumber(), first.getAirlineCode(), first.getDepartureDate(),
                    first.getDepartureTime(), last.getDestination(), response.getSeatNumber(),
                    response.getSequenceNumber(), first.getGate(), first.getBoardingTime(), first.getCabinClass(),
                    response.getBaggageAllowance(), response.getBaggageUnit(), true, response.origin);
        }
    }

    public static class Flight {
        @SerializedName("FlightNumber") private String flightNumber;
        @SerializedName("AirlineCode") private String airlineCode;
        @SerializedName("DepartureDate") private String departureDate;
        @SerializedName("DepartureTime") private String departureTime;
        @SerializedName("Destination") private String destination;
        @SerializedName("Gate") private String gate;
        @SerializedName("BoardingTime") private String boardingTime;
        @SerializedName("CabinClass") private String cabinClass;

        public String getFlightNumber() { return flightNumber; }
        public String getAirlineCode() { return airlineCode; }
        public String getDepartureDate() { return departureDate; }
        public String getDepartureTime() { return departureTime; }
        public String getDestination() { return destination; }
        public String getGate() { return gate; }
        public String getBoardingTime() { return boardingTime; }
        public String getCabinClass() { return cabinClass; }
    }
}
