package aero.panasonic.inflight.services.connectinggate;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.app.Activity;

import java.util.Date;
import java.util.List;

/*
 * ConnectingGate is a service that provides connecting flight information.
 * Results and errors are delivered through the ConnectingGateInfoListener and Listener callbacks.
 */

public class ConnectingGateV1 {
  private static final String TAG = ConnectingGateV1.class.getSimpleName();

  /** Value to sort the flights (ascending, or descending) */
  public static enum SortOrder {
    ASC,
    DESC,
  }

  /*
   * The possible errors from ConnectingGate Service.
   */
  public static enum Error {
    ERROR_SERVER_ERROR(5001),
    ERROR_BAD_REQUEST(400),
    ERROR_CONNECTING_DATA_NOT_FOUND(404),
    ERROR_SERVICE_NOT_FOUND(502),
    UNKNOWN_ERROR(5000);

    private int value;

    private Error(int value) {
      this.value = value;
    }

    /**
     * The id is the ordinal position, not the code passed to the constructor. Reordering or
     * inserting constants changes every id.
     */
    public final int getErrorId() {
      return ordinal();
    }

    /**
     * Indexes values() by ordinal, so any id outside 0 to 4 throws ArrayIndexOutOfBoundsException.
     */
    public static Error getConnectingGateErrorById(int errorId) {
      return Error.values()[errorId];
    }

    /**
     * ERROR_CONNECTING_DATA_NOT_FOUND and UNKNOWN_ERROR get the default text. A null argument
     * throws NullPointerException from the switch.
     */
    public static String getErrorMessage(Error connectingErrorCode) {
      String errorMessage = "Error code not found.";
      switch (connectingErrorCode) {
        case ERROR_SERVICE_NOT_FOUND:
          errorMessage = "The request has failed due to the service being unavailable.";
          break;
        case ERROR_BAD_REQUEST:
          errorMessage = "The request has failed due to missing or invalid parameters.";
          break;
        case ERROR_SERVER_ERROR:
          errorMessage = "The request has failed due to a general server error.";
          break;
      }

      return errorMessage;
    }
  }

  private final ConnectingGateController controller;

  public interface Listener {
    /**
     * @param error The error
     */
    void onConnectingGateError(Error error);
  }

  public interface ConnectingGateInfoListener extends Listener {
    /**
     * The callback for onConnectingGateInfo. It has as parameter the current flight information and
     * a list of connecting flights.
     *
     * @param currentFlight
     * @param connectingFlights
     */
    void onConnectingGateInfoAvailable(
        CurrentFlight currentFlight, List<ConnectingFlight> connectingFlights);
  }

  public interface ConnectingGateInfoChangedListener extends Listener {

    /**
     * The callback for a change of the connecting gate information.
     *
     * @param currentFlight
     * @param connectingFlights
     */
    void onConnectingGateInfoChanged(
        CurrentFlight currentFlight, List<ConnectingFlight> connectingFlights);
  }

  /**
   * The ConnectingGateV1 constructor
   *
   * @param activity Activity whose application context is used by the controller
   */
  public ConnectingGateV1(Activity activity) {
    // Keeps only the application context, so the controller does not hold on to the Activity.
    controller = new ConnectingGateController(activity.getApplicationContext());
  }

  public static class Airport {
    private String iataCode;
    private String city;

    /** The city */
    public String getCity() {
      return city;
    }

    /** The airport IATA code */
    public String getIataCode() {
      return iataCode;
    }

    protected void setCity(String city) {
      this.city = city;
    }

    protected void setIataCode(String iataCode) {
      this.iataCode = iataCode;
    }

    /**
     * Null fields, and a city equal to "null" in any letter case, print as empty.
     */
    public String toString() {

      return "[ IATA code: "
          + ((this.iataCode == null) ? "" : this.iataCode)
          + ", City: "
          + ((this.city == null || this.city.equalsIgnoreCase("null")) ? "" : this.city)
          + " ]";
    }
  }

  public static class Time {
    /**
     * The constructor always overwrites this default, so a null date passed in stays null.
     */
    private Date date = new Date();
    private String text;

    /*
     * @param date Date value
     * @param text Text value
     */
    Time(Date date, String text) {
      this.date = date;
      this.text = text;
    }

    /* Date time object */
    public Date getDate() {
      return date;
    }

    /* Text object */
    public String getText() {
      return text;
    }

    protected void setDate(Date date) {
      this.date = date;
    }

    protected void setText(String text) {
      this.text = text;
    }

    public String toString() {
      return "[ "
          + (this.date != null ? "Scheduled time: " + this.date + ", " : "")
          + "text: "
          + this.text
          + " ]";
    }
  }

  /**
   * This is the main method for apps to obtain properly initialized ConnectingGate service.
   *
   * @param activity Activity used to check compatibility and create the service.
   * @param inFlightCallback Callback to receive result.
   * @param inFlight
   * @return Nothing. Calls callback result when init service is completed.
   */
  public static void initService(
      Activity activity, IInFlightCallback inFlightCallback, InFlight inFlight) {
    String serviceName = InFlightServices.CONNECTING_GATE_V1_SERVICE.getServiceName();
    Log.d(TAG, "Service: " + serviceName);
    // A null InFlight is replaced by a new one so the compatibility check can still run.
    inFlight = (inFlight == null) ? new InFlight() : inFlight;

    // On failure this returns without calling onInitServiceComplete; the callback is only handed
    // to checkCompatibility.
    if (!inFlight.checkCompatibility(activity, serviceName, "03.97.00.1", inFlightCallback)) {
      return;
    }

    // Created even when the callback is null, in which case the instance is discarded.
    Object connectingGate = new ConnectingGateV1(activity);

    if (inFlightCallback != null) {
      Log.d(TAG, "Service: " + serviceName + ", obj: " + connectingGate);
      inFlightCallback.onInitServiceComplete(connectingGate, serviceName);
    }
  }

  /**
   * This method can be used to obtain the connecting gate information.
   *
   * @param airportIata Specifies the airport for which connecting flight info should be obtained.
   * @param sortOrder Value to sort the flights (ascending, or descending)
   * @param paxFlightNumber The passenger's flight number
   * @param listener The place where data or errors are return.
   */
  public void requestConnectingGateInfo(
      String airportIata,
      SortOrder sortOrder,
      String paxFlightNumber,
      ConnectingGateInfoListener listener) {
    this.controller.requestConnectingGateInfo(airportIata, sortOrder, paxFlightNumber, listener);
  }

  /**
   * This method is used to set the ConnectingGateInfo Change Listener
   *
   * @param listener The ConnectingGateInfoChangedListener
   */
  public void setConnectingGateInfoChangedListener(
      ConnectingGateV1.ConnectingGateInfoChangedListener listener) {
    this.controller.setChangedListener(listener);
  }
}
