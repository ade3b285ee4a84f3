/*
 * Holds one connecting flight's details: carrier, flight number, operator, both airports, gate,
 * terminal, departure status and the scheduled and estimated departure times with their text
 * forms. Same-package or subclass code fills it through the protected setters, and callers read it
 * through the public getters. Each time getter pairs a Date with its text in a new
 * ConnectingGateV1.Time on every call, so the two halves are stored apart and only joined on read.
 */
package aero.panasonic.inflight.services.connectinggate;

import java.util.Date;

public class ConnectingFlight {

  /**
   * Key strings spelled after the fields they name; for example, FLIGHT_NUMBER is "flight_number".
   */
  public static final String CARRIER_CODE = "carrier_code";
  public static final String FLIGHT_NUMBER = "flight_number";
  public static final String OPERATOR = "operator";
  public static final String DEPARTURE_AIRPORT = "departure_airport";
  public static final String ARRIVAL_AIRPORT = "arrival_airport";
  public static final String SCHEDULED_DEPARTURE_TIME = "scheduled_departure_time";
  public static final String ESTIMATED_DEPARTURE_TIME = "estimated_departure_time";
  public static final String DEPARTURE_STATUS = "departure_status";
  public static final String ESTIMATED_DEPARTURE_TIME_TEXT = "estimated_departure_time_text";
  public static final String SCHEDULED_DEPARTURE_TIME_TEXT = "scheduled_departure_time_text";
  public static final String DEPARTURE_TERMINAL = "departure_terminal";
  private String carrierCode;
  private String flightNumber;
  private String operator;
  /**
   * Starts as an empty Airport so the getters return an object before any setter runs; toString
   * calls getCity on both airports, so they must stay non-null.
   */
  private ConnectingGateV1.Airport departureAirport = new ConnectingGateV1.Airport();
  private ConnectingGateV1.Airport arrivalAirport = new ConnectingGateV1.Airport();
  /**
   * Each time is kept as a Date plus a separate display text; either may be null on its own.
   */
  private Date scheduledDepartureTime;
  private Date estimatedDepartureTime;
  private String estimatedDepartureTimeText;
  private String scheduledDepartureTimeText;
  private String departureStatus;
  private String departureGate;
  private String departureTerminal;

  /** The Arrival Airport */
  public ConnectingGateV1.Airport getArrivalAirport() {
    return arrivalAirport;
  }

  /** The carrier code of the airline */
  public String getCarrierCode() {
    return carrierCode;
  }

  /** The Departure Airport */
  public ConnectingGateV1.Airport getDepartureAirport() {
    return departureAirport;
  }

  /** The Departure Gate */
  public String getDepartureGate() {
    return departureGate;
  }

  /** The Departure Status */
  public String getDepartureStatus() {
    return departureStatus;
  }

  /** The Departure Terminal */
  public String getDepartureTerminal() {
    return departureTerminal;
  }

  /** The Estimated Departure Time */
  public ConnectingGateV1.Time getEstimatedDepartureTime() {
    // Builds a new Time on each call that holds this same Date reference, so mutating the returned
    // Date changes this flight, while Time.setDate or setText only touch the copy's own fields.
    return new ConnectingGateV1.Time(estimatedDepartureTime, estimatedDepartureTimeText);
  }

  /** The flight number */
  public String getFlightNumber() {
    return flightNumber;
  }

  /** Carrier which is operating. */
  public String getOperator() {
    return operator;
  }

  /** The Scheduled Departure Time */
  public ConnectingGateV1.Time getScheduledDepartureTime() {
    // Same pairing as the estimated time, using the scheduled Date and scheduled text.
    return new ConnectingGateV1.Time(scheduledDepartureTime, scheduledDepartureTimeText);
  }

  /**
   * The setters are protected, so only same-package code and subclasses can fill the object; each
   * stores its argument as given, null included.
   */
  protected void setArrivalAirport(ConnectingGateV1.Airport airport) {
    this.arrivalAirport = airport;
  }

  protected void setCarrierCode(String carrierCode) {
    this.carrierCode = carrierCode;
  }

  protected void setDepartureAirport(ConnectingGateV1.Airport airport) {
    this.departureAirport = airport;
  }

  protected void setDepartureGate(String departureGate) {
    this.departureGate = departureGate;
  }

  protected void setDepartureStatus(String departureStatus) {
    this.departureStatus = departureStatus;
  }

  protected void setDepartureTerminal(String departureTerminal) {
    this.departureTerminal = departureTerminal;
  }

  /**
   * Setting the Date does not touch its text, so a caller that sets only one leaves the other at
   * its previous value or null.
   */
  protected void setEstimatedDepartureTime(Date estimatedDepartureTime) {
    this.estimatedDepartureTime = estimatedDepartureTime;
  }

  protected void setEstimatedDepartureTimeText(String estimatedDepartureTimeText) {
    this.estimatedDepartureTimeText = estimatedDepartureTimeText;
  }

  protected void setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
  }

  protected void setOperator(String operator) {
    this.operator = operator;
  }

  protected void setScheduledDepartureTime(Date scheduledDepartureTime) {
    this.scheduledDepartureTime = scheduledDepartureTime;
  }

  protected void setScheduledDepartureTimeText(String scheduledDepartureTimeText) {
    this.scheduledDepartureTimeText = scheduledDepartureTimeText;
  }

  /**
   * Builds the summary in three appends. Each airport appears as its bracketed toString followed
   * directly by its city, e.g. "[ IATA code: CDG, City: Paris ]Paris", and null strings or Dates
   * print as "null".
   */
  public String toString() {
    String tostring =
        "[flightNumber: "
            + this.flightNumber
            + ", carrierCode: "
            + this.carrierCode
            + ", Operator: "
            + this.operator
            + ", arrival airport: "
            + this.arrivalAirport;
    if (tostring == null) {
      return "";
    }
    tostring += this.arrivalAirport.getCity() + ", departure airport: " + this.departureAirport;
    if (tostring == null) {
      return "";
    }
    // Terminal, gate and status print as stored; both times show only their Date via
    // Date.toString, not their text forms.
    tostring +=
        this.departureAirport.getCity()
            + ", departure Terminal: "
            + this.departureTerminal
            + ", departure gate: "
            + this.departureGate
            + " , scheduledDepartureTime: "
            + this.scheduledDepartureTime
            + " , estimatedDepartureTime: "
            + this.estimatedDepartureTime
            + " , departure status: "
            + this.departureStatus
            + "]";
    return tostring;
  }
}
