/*
 * Gson model of a unit reply whose Data object holds one passenger's name, departure date, flight,
 * seat and booking reference, plus a list of flights. The outer class adds only the Data field to
 * UnitResponse's ReqId and ResultCode. FlightInfoBody maps the Data object, and Flight maps each
 * entry of its Flights array. Dates and times stay as the strings the unit sends, so any parsing
 * is left to the reader.
 */
package com.obvonia.ssbd.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reply to GetPassengerInfo on the passport path; its Data is the FlightInfoBody. */
public class FlightInfoResponse extends UnitResponse {
    /**
     * Null when the reply has no Data member, so check it before calling any getter on the body.
     */
    @SerializedName("Data") private FlightInfoBody data;

    public FlightInfoBody getData() { return data; }

    public static class FlightInfoBody {
        @SerializedName("Surname") private String surname;
        @SerializedName("MiddleName") private String middleName;
        @SerializedName("GivenName") private String givenName;
        @SerializedName("DepartureDate") private String departureDate;
        @SerializedName("FlightNumber") private String flightNumber;
        @SerializedName("SeatNumber") private String seatNumber;
        @SerializedName("BookingReference") private String bookingReference;
        /**
         * Null, not an empty list, when the JSON has no Flights array.
         */
        @SerializedName("Flights") private List<Flight> flights;

        public String getSurname() { return surname; }
        public String getMiddleName() { return middleName; }
        public String getGivenName() { return givenName; }
        public String getDepartureDate() { return departureDate; }
        public String getFlightNumber() { return flightNumber; }
        public String getSeatNumber() { return seatNumber; }
        public String getBookingReference() { return bookingReference; }
        public List<Flight> getFlights() { return flights; }
    }

    public static class Flight {
        /**
         * This is a primitive, so a missing MinutesToDeparture reads as 0 rather than null, and 0
         * cannot be told apart from a flight leaving now.
         */
        @SerializedName("MinutesToDeparture") private int minutesToDeparture;
        @SerializedName("ArrivalAirport") private String arrivalAirport;
        @SerializedName("DepartureAirport") private String departureAirport;
        @SerializedName("AirlineCode") private String airlineCode;
        @SerializedName("DepartureTime") private String departureTime;
        @SerializedName("ArrivalTime") private String arrivalTime;
        @SerializedName("BoardingGate") private String boardingGate;
        @SerializedName("BoardingTime") private String boardingTime;

        public int getMinutesToDeparture() { return minutesToDeparture; }
        public String getArrivalAirport() { return arrivalAirport; }
        public String getDepartureAirport() { return departureAirport; }
        public String getAirlineCode() { return airlineCode; }
        public String getDepartureTime() { return departureTime; }
        public String getArrivalTime() { return arrivalTime; }
        public String getBoardingGate() { return boardingGate; }
        public String getBoardingTime() { return boardingTime; }
    }
}
