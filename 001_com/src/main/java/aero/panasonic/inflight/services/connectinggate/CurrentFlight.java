/*
 * Holds the passenger's current flight as reported to the connecting gate service: carrier, flight
 * number, arrival gate, terminal, baggage claim, arrival status, both airports and the scheduled
 * and estimated arrival times with their text forms. Same-package or subclass code fills it
 * through protected setters, and callers read it through public getters. Each time getter wraps
 * the stored Date and its text in a new ConnectingGateV1.Time per call.
 */
package aero.panasonic.inflight.services.connectinggate;

import java.util.Date;

public class CurrentFlight {
  private String carrierCode;
  private String flightNumber;
  private String arrivalGate;
  private String arrivalTerminal;
  private String baggageClaim;
  /**
   * Both airports start as empty Airport objects, so getters and toString work before any setter;
   * toString calls toString on them, so passing null to a setter makes toString throw
   * NullPointerException.
   */
  private ConnectingGateV1.Airport departureAirport = new ConnectingGateV1.Airport();
  private ConnectingGateV1.Airport arrivalAirport = new ConnectingGateV1.Airport();
  /**
   * Each arrival time is held as a Date plus a separate text, and the two are only combined by the
   * time getters.
   */
  private Date scheduledArrivalTime;
  private String scheduledArrivalTimeText;
  private Date estimatedArrivalTime;
  private String estimatedArrivalTimeText;
  private String arrivalStatus;

  /** Arrival Airport (IATA code and city) */
  public ConnectingGateV1.Airport getArrivalAirport() {
    return arrivalAirport;
  }

  /** Arrival Gate */
  public String getArrivalGate() {
    return arrivalGate;
  }

  /** Arrival Status string */
  public String getArrivalStatus() {
    return arrivalStatus;
  }

  /** Arrival Terminal */
  public String getArrivalTerminal() {
    return arrivalTerminal;
  }

  /** Baggage claim number */
  public String getBaggageClaim() {
    return baggageClaim;
  }

  /** The carrier code of the airline */
  public String getCarrierCode() {
    return carrierCode;
  }

  /** Departure Airport (IATA code and city) */
  public ConnectingGateV1.Airport getDepartureAirport() {
    return departureAirport;
  }

  /** Estimated arrival time for current flight */
  public ConnectingGateV1.Time getEstimatedArrivalTime() {
    // Returns a new Time per call that shares this Date reference; changing the returned Date
    // changes this flight, but Time.setDate or setText do not.
    return new ConnectingGateV1.Time(estimatedArrivalTime, estimatedArrivalTimeText);
  }

  /** The flight number */
  public String getFlightNumber() {
    return flightNumber;
  }

  /** Scheduled arrival time for current flight. */
  public ConnectingGateV1.Time getScheduledArrivalTime() {
    return new ConnectingGateV1.Time(scheduledArrivalTime, scheduledArrivalTimeText);
  }

  /**
   * Stores the reference as given, null included, with no copy.
   */
  protected void setArrivalAirport(ConnectingGateV1.Airport airport) {
    this.arrivalAirport = airport;
  }

  protected void setArrivalGate(String arrivalGate) {
    this.arrivalGate = arrivalGate;
  }

  protected void setArrivalStatus(String arrivalStatus) {
    this.arrivalStatus = arrivalStatus;
  }

  protected void setArrivalTerminal(String arrivalTerminal) {
    this.arrivalTerminal = arrivalTerminal;
  }

  protected void setBaggageClaim(String baggageClaim) {
    this.baggageClaim = baggageClaim;
  }

  protected void setCarrierCode(String carrierCode) {
    this.carrierCode = carrierCode;
  }

  protected void setDepartureAirport(ConnectingGateV1.Airport airport) {
    this.departureAirport = airport;
  }

  /**
   * The Date and text setters are independent; a Time built later takes whatever pair is stored at
   * that moment, nulls included.
   */
  protected void setEstimatedArrivalTime(Date estimatedArrivalTime) {
    this.estimatedArrivalTime = estimatedArrivalTime;
  }

  protected void setEstimatedArrivalTimeText(String estimatedArrivalTimeText) {
    this.estimatedArrivalTimeText = estimatedArrivalTimeText;
  }

  protected void setFlightNumber(String flightNumber) {
    this.flightNumber = flightNumber;
  }

  protected void setScheduledArrivalTime(Date scheduledArrivalTime) {
    this.scheduledArrivalTime = scheduledArrivalTime;
  }

  protected void setScheduledArrivalTimeText(String scheduledArrivalTimeText) {
    this.scheduledArrivalTimeText = scheduledArrivalTimeText;
  }

  public String toString() {
    // Airports print through Airport.toString, which shows a null IATA code, or a null or "null"
    // city, as empty; the times show only their Date or "null", never the text forms.
    return "[ flightNumber: "
        + this.flightNumber
        + ", carrierCode: "
        + this.carrierCode
        + ", arrivalGate: "
        + this.arrivalGate
        + ", baggageClaim: "
        + this.baggageClaim
        + ", arrivalTerminal: "
        + this.arrivalTerminal
        + ", departureAirport: "
        + this.departureAirport.toString()
        + ", arrivalAirport: "
        + this.arrivalAirport.toString()
        + " , scheduledArrivalTime: "
        + this.scheduledArrivalTime
        + " , estimatedArrivalTime: "
        + this.estimatedArrivalTime
        + " , arrivalStatus: "
        + this.arrivalStatus
        + "]";
  }
}
