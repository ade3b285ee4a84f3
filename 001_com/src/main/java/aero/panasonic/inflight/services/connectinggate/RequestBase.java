package aero.panasonic.inflight.services.connectinggate;

import aero.panasonic.inflight.services.ifedataservice.aidl.ConnectingGateRequestParcelable;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

/*
 * This class defines a basic request to ConnectingGate service.
 * It also provides handler to process data and errors to listeners on thread different from service thread.
*/
abstract class RequestBase {
  private static final String TAG = RequestBase.class.getSimpleName();

  private RequestType mRequestType;
  protected ConnectingGateV1.Listener listener;
  private Handler mClientHandler;
  private String requestId;

  private ConnectingGateController controller;

  /**
   * Creates the request parcelable for the delegate service.
   *
   * @return ConnectingGateRequestParcelable instance for delegate service.
   */
  protected abstract ConnectingGateRequestParcelable toParcelable();

  /**
   * Called to handle receiving connecting gate information.
   *
   * @param bundle Bundle with the received data.
   */
  protected abstract void onConnectingGateInfoReceived(Bundle bundle);

  /** Called when the request is stopped */
  protected abstract void onStop();

  /**
   * make an object from json
   *
   * @param json json object
   * @return object built from json
   */
  protected abstract Object parsingJson(JSONObject json);

  /**
   * Request base constructor
   *
   * @param connectingGateController controller
   * @param requestType type
   * @param listener listener
   */
  public RequestBase(
      ConnectingGateController connectingGateController,
      RequestType requestType,
      ConnectingGateV1.Listener listener) {

    // Fields are assigned before the null check, so the listener is kept even when the controller
    // is null.
    this.controller = connectingGateController;
    this.mRequestType = requestType;
    this.listener = listener;

    // Returning here leaves mClientHandler unset, so no handler is created for this request.
    if (controller == null) {
      Log.e(TAG, "ConnectingGateController cannot be null!");
      return;
    }

    if (controller == null) {
      Log.w(TAG, "ConnectingGateController is null!");
      return;
    }

    // We don't have handler yet
    if (mClientHandler == null) {

      // Current thread has a looper, create handler on it
      if (Looper.myLooper() != null) {

        // Binds to the constructing thread's looper, so every callback posted later runs on the
        // thread that built the request.
        mClientHandler = new Handler();

        // No looper on this thread, use main thread handler
      } else {
        mClientHandler = new Handler(Looper.getMainLooper());
      }
    }
  }

  protected void cancel() {
    this.controller.cancelRequest(this);
  }

  protected void executeAsync() {
    this.controller.executeRequest(this);
  }

  @Override
  protected void finalize() throws Throwable {
    // onStop runs when the request is garbage-collected, on the finalizer thread rather than the
    // client handler.
    onStop();
    super.finalize();
  }

  /**
   * Returns Date object by ISO format (yyyy-MM-dd’T’HH:mm:ss).
   *
   * @param object The ISO string to be converted.
   * @return Date Date if conversion was successful or null in error.
   */
  protected Date getDateFromISO(String object) {
    // The literal string "null", in any letter case, is treated like a missing value.
    if (object == null || object.equalsIgnoreCase("null")) {
      return null;
    }
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    try {
      // Parsed as UTC, so "yyyy-MM-ddTHH:mm:ss" with time 12:00:00 becomes 12:00 UTC, not local
      // time. Text after the seconds, such as "Z", is ignored by parse.
      df.setTimeZone(TimeZone.getTimeZone("UTC"));
      String dateInUTC = object;
      calendar.setTime(df.parse(dateInUTC));
      return calendar.getTime();
    } catch (ParseException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns assigned request id.
   *
   * @return String request id
   */
  public String getRequestId() {
    // Null until setRequestId has been called.
    return requestId;
  }

  public RequestType getRequestType() {
    return mRequestType;
  }

  protected void handleError(int errorId) {
    // Maps service status codes to the public errors. 500, 501 and 502 all become
    // ERROR_SERVICE_NOT_FOUND; 407 becomes ERROR_SERVER_ERROR.
    switch (errorId) {
      case 501:
      case 500:
      case 502:
        post(ConnectingGateV1.Error.ERROR_SERVICE_NOT_FOUND);
        break;
      case 400: // Missing or invalid parameters.
        post(ConnectingGateV1.Error.ERROR_BAD_REQUEST);
        break;
      case 407:
        post(ConnectingGateV1.Error.ERROR_SERVER_ERROR);
        break;
      case 404: // No connecting flight information.
        post(ConnectingGateV1.Error.ERROR_CONNECTING_DATA_NOT_FOUND);
        break;
      default: // Unhandled error
        post(ConnectingGateV1.Error.UNKNOWN_ERROR);
        break;
    }
  }

  /**
   * Called to handle error
   *
   * @param error ConnectingGate error
   */
  protected void onConnectingGateError(final ConnectingGateV1.Error error) {
    // Delivered through the client handler, so the listener runs on the request's thread, not the
    // service thread.
    post(
        new Runnable() {
          public final void run() {
            if (listener != null) {
              Log.e(TAG, "error received: " + error.name());
              listener.onConnectingGateError(error);
            } else {
              Log.e(
                  TAG, "error received, but the listener is null. error: " + error.toString());
            }
          }
        });
  }

  protected void post(Runnable runnable) {
    mClientHandler.post(runnable);
  }

  /**
   * Sets assigned request id.
   *
   * @param requestId
   */
  protected void setRequestId(String requestId) {
    this.requestId = requestId;
  }

  /**
   * Same delivery as onConnectingGateError but without logging, and a null listener drops the
   * error silently.
   */
  protected void post(final ConnectingGateV1.Error error) {
    post(
        new Runnable() {
          public final void run() {
            if (listener != null) {
              listener.onConnectingGateError(error);
            }
          }
        });
  }
}
