/*
 * Serializable bean that carries departure, arrival, check-in and scheduling values for a booking
 * sector as raw strings, plus one SectorTimeLengthModel. Only getEarliestCheckInTime does any
 * work: it parses earliestCheckInTimeGMT into a Joda DateTime in UTC and falls back to the current
 * instant when the string is empty. Several fields look alike, such as dateOfDeparture and
 * departureDate, or terminalOfDepartingPort and departingTerminalInfo. Each setter writes only its
 * own field, so nothing keeps these pairs consistent. toString prints every field for logging.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import android.text.TextUtils;

import java.io.Serializable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * No constructor is declared, so every field starts null and each plain getter returns null until
 * its setter has run.
 */
public class TimeDateModel implements Serializable {
    /**
     * Departure values are stored exactly as supplied; none of them is parsed or checked in this
     * class.
     */
    private String dateOfDeparture;
    private String timeOfDeparture;
    private String terminalOfDepartingPort;
    private String gateOfDepartingPort;
    /**
     * The only non-string field. Because it is not transient, serializing this object fails with
     * NotSerializableException if it references a SectorTimeLengthModel that is not serializable.
     */
    private SectorTimeLengthModel timeLengthOfSector;

    /**
     * Arrival values are likewise kept as unparsed strings.
     */
    private String dateOfArrival;
    private String timeOfArrival;
    private String terminalOfArrivingPort;

    /**
     * These are separate from terminalOfDepartingPort, gateOfDepartingPort and
     * terminalOfArrivingPort above; setting one never updates the other.
     */
    private String departureGateInfo;
    private String arrivingTerminalInfo;

    private String departureDate;
    private String departingTerminalInfo;

    /**
     * Scheduled and actual times further down are held in separate fields, so a caller must choose
     * which one to show.
     */
    private String scheduledTimeOfDeparture;
    private String scheduledTimeOfArrival;

    private String creationDate;
    /**
     * This GMT string is the only value the class parses itself; the local variant below is never
     * read by any method here.
     */
    private String earliestCheckInTimeGMT;
    private String earliestCheckInTimeLocal;
    private String latestTimeToArrive;
    private String timeToArriveGateIfNoBaggage;

    private String actualTimeOfArrival;
    private String actualTimeOfDeparture;
    private String arrivalDate;

    public String getActualTimeOfArrival() {
        return actualTimeOfArrival;
    }

    public String getActualTimeOfDeparture() {
        return actualTimeOfDeparture;
    }

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivingTerminalInfo() {
        return arrivingTerminalInfo;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDateOfArrival() {
        return dateOfArrival;
    }

    public String getDateOfDeparture() {
        return dateOfDeparture;
    }

    public String getDepartingTerminalInfo() {
        return departingTerminalInfo;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureGateInfo() {
        return departureGateInfo;
    }

    /**
     * TextUtils.isEmpty treats both null and a zero-length string as empty. In that case the
     * method returns the current instant in the default zone, so a missing value reads as "now". A
     * non-empty string goes through Joda's object converter: a value carrying an offset becomes
     * the same instant shown in UTC, and a string Joda cannot parse throws
     * IllegalArgumentException here. It is not caught. Comparisons such as isBefore work on
     * instants, so the zone difference between the two branches does not change ordering.
     */
    public DateTime getEarliestCheckInTime() {
        if (!TextUtils.isEmpty(earliestCheckInTimeGMT))
            return new DateTime(earliestCheckInTimeGMT, DateTimeZone.UTC);
        else
            return new DateTime();
    }

    /**
     * Returns the unparsed string; use getEarliestCheckInTime for the parsed value.
     */
    public String getEarliestCheckInTimeGMT() {
        return earliestCheckInTimeGMT;
    }

    /**
     * Independent of the GMT field; the two are never converted into each other.
     */
    public String getEarliestCheckInTimeLocal() {
        return earliestCheckInTimeLocal;
    }

    public String getGateOfDepartingPort() {
        return gateOfDepartingPort;
    }

    public String getLatestTimeToArrive() {
        return latestTimeToArrive;
    }

    public String getScheduledTimeOfArrival() {
        return scheduledTimeOfArrival;
    }

    public String getScheduledTimeOfDeparture() {
        return scheduledTimeOfDeparture;
    }

    public String getTerminalOfArrivingPort() {
        return terminalOfArrivingPort;
    }

    public String getTerminalOfDepartingPort() {
        return terminalOfDepartingPort;
    }

    public SectorTimeLengthModel getTimeLengthOfSector() {
        return timeLengthOfSector;
    }

    public String getTimeOfArrival() {
        return timeOfArrival;
    }

    public String getTimeOfDeparture() {
        return timeOfDeparture;
    }

    public String getTimeToArriveGateIfNoBaggage() {
        return timeToArriveGateIfNoBaggage;
    }

    public void setActualTimeOfArrival(String actualTimeOfArrival) {
        this.actualTimeOfArrival = actualTimeOfArrival;
    }

    public void setActualTimeOfDeparture(String actualTimeOfDeparture) {
        this.actualTimeOfDeparture = actualTimeOfDeparture;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivingTerminalInfo(String arrivingTerminalInfo) {
        this.arrivingTerminalInfo = arrivingTerminalInfo;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDateOfArrival(String dateOfArrival) {
        this.dateOfArrival = dateOfArrival;
    }

    public void setDateOfDeparture(String dateOfDeparture) {
        this.dateOfDeparture = dateOfDeparture;
    }

    public void setDepartingTerminalInfo(String departingTerminalInfo) {
        this.departingTerminalInfo = departingTerminalInfo;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureGateInfo(String departureGateInfo) {
        this.departureGateInfo = departureGateInfo;
    }

    /**
     * Stored without checks, so a malformed value only surfaces as an exception on the next
     * getEarliestCheckInTime call.
     */
    public void setEarliestCheckInTimeGMT(String earliestCheckInTimeGMT) {
        this.earliestCheckInTimeGMT = earliestCheckInTimeGMT;
    }

    public void setEarliestCheckInTimeLocal(String earliestCheckInTimeLocal) {
        this.earliestCheckInTimeLocal = earliestCheckInTimeLocal;
    }

    public void setGateOfDepartingPort(String gateOfDepartingPort) {
        this.gateOfDepartingPort = gateOfDepartingPort;
    }

    public void setLatestTimeToArrive(String latestTimeToArrive) {
        this.latestTimeToArrive = latestTimeToArrive;
    }

    public void setScheduledTimeOfArrival(String scheduledTimeOfArrival) {
        this.scheduledTimeOfArrival = scheduledTimeOfArrival;
    }

    public void setScheduledTimeOfDeparture(String scheduledTimeOfDeparture) {
        this.scheduledTimeOfDeparture = scheduledTimeOfDeparture;
    }

    public void setTerminalOfArrivingPort(String terminalOfArrivingPort) {
        this.terminalOfArrivingPort = terminalOfArrivingPort;
    }

    public void setTerminalOfDepartingPort(String terminalOfDepartingPort) {
        this.terminalOfDepartingPort = terminalOfDepartingPort;
    }

    /**
     * Keeps the passed reference itself, so later changes to that model show through this getter
     * and through toString.
     */
    public void setTimeLengthOfSector(SectorTimeLengthModel timeLengthOfSector) {
        this.timeLengthOfSector = timeLengthOfSector;
    }

    public void setTimeOfArrival(String timeOfArrival) {
        this.timeOfArrival = timeOfArrival;
    }

    public void setTimeOfDeparture(String timeOfDeparture) {
        this.timeOfDeparture = timeOfDeparture;
    }

    public void setTimeToArriveGateIfNoBaggage(String timeToArriveGateIfNoBaggage) {
        this.timeToArriveGateIfNoBaggage = timeToArriveGateIfNoBaggage;
    }

    /**
     * Concatenation prints null fields as null, so a quoted 'null' cannot be told apart from the
     * literal string "null". timeLengthOfSector is rendered through its own toString.
     */
    @Override
    public String toString() {
        return "TimeDateModel{" +
                "dateOfDeparture='" + dateOfDeparture + '\'' +
                ", timeOfDeparture='" + timeOfDeparture + '\'' +
                ", terminalOfDepartingPort='" + terminalOfDepartingPort + '\'' +
                ", gateOfDepartingPort='" + gateOfDepartingPort + '\'' +
                ", timeLengthOfSector=" + timeLengthOfSector +
                ", dateOfArrival='" + dateOfArrival + '\'' +
                ", timeOfArrival='" + timeOfArrival + '\'' +
                ", terminalOfArrivingPort='" + terminalOfArrivingPort + '\'' +
                ", departureGateInfo='" + departureGateInfo + '\'' +
                ", arrivingTerminalInfo='" + arrivingTerminalInfo + '\'' +
                ", departureDate='" + departureDate + '\'' +
                ", departingTerminalInfo='" + departingTerminalInfo + '\'' +
                ", scheduledTimeOfDeparture='" + scheduledTimeOfDeparture + '\'' +
                ", scheduledTimeOfArrival='" + scheduledTimeOfArrival + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", earliestCheckInTimeGMT='" + earliestCheckInTimeGMT + '\'' +
                ", earliestCheckInTimeLocal='" + earliestCheckInTimeLocal + '\'' +
                ", latestTimeToArrive='" + latestTimeToArrive + '\'' +
                ", timeToArriveGateIfNoBaggage='" + timeToArriveGateIfNoBaggage + '\'' +
                ", actualTimeOfArrival='" + actualTimeOfArrival + '\'' +
                ", actualTimeOfDeparture='" + actualTimeOfDeparture + '\'' +
                ", arrivalDate='" + arrivalDate + '\'' +
                '}';
    }
}
