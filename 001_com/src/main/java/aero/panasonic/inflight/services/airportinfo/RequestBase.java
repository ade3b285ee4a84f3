package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.ifedataservice.aidl.AirportInfoRequestParcelable;
import aero.panasonic.inflight.services.service.IfeFileProvider;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.RequestType;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Request base class for AirportInfo call.
 */
abstract class RequestBase {

    private static final String TAG = "RequestBase";

    /**
     * The parent controller.
     */
    private AirportInfoController controller;

    /**
     * This Handler will post the received data to this thread.
     */
    private Handler mClientHandler;

    /**
     * An unique identifier for this request.
     */
    private String mRequestId;

    /**
     * This listener should be implemented by app layer to
     * receive the correct response or encountered error.
     */
    protected AirportInfoV1.AirportInfoResponseListener listener;

    /**
     * Type of current request.
     */
    private RequestType mRequestType;

    /**
     * Indicate waiting icao codes in this request.
     */
    protected List<String> pendingIcaos;

    /**
     * Create a new request.
     * @param controller AirportInfoController, should not be null.
     * @param requestType RequestType to want.
     * @param listener AirportInfoResponseListener to be notified after receiving
     *                 the data or encountering a error.
     */
    public RequestBase(AirportInfoController controller,
                       RequestType requestType,
                       AirportInfoV1.AirportInfoResponseListener listener) {
        this.controller = controller;
        this.mRequestType = requestType;
        this.listener = listener;

        // mClientHandler is always null here, so this always creates a handler. A thread with a
        // looper gets callbacks on itself. A thread without one falls back to the main looper,
        // because new Handler() throws on a thread that has no looper.
        if (mClientHandler == null) {
            if (Looper.myLooper() != null) {
                mClientHandler = new Handler();
            } else {
                mClientHandler = new Handler(Looper.getMainLooper());
            }
        }

        // boundary check
        if (controller == null) {
            Log.e(TAG, "AirportInfoController cannot be null!");
        }

        // The checks here only log. Construction goes on and stores the given values as they are.
        if (requestType != RequestType.REQUEST_AIRPORT_INFO_BY_ICAOS) {
            Log.e(TAG, "can only handle REQUEST_AIRPORT_INFO_BY_ICAOS");
        }

        if (listener == null) {
            Log.w(TAG, "AirportInfoResponseListener is null!");
        }

        if (mClientHandler == null) {
            Log.e(TAG, "ClientHandler is null");
        }
    }

    /**
     * The request is executed asynchronously.
     */
    public void executeAsync() {
        // Needs a non-null controller. The constructor only logs when it is null.
        controller.sendRequest(this);
    }

    /**
     * Get request ID.
     * @return An unique identifier for this request.
     */
    public String getRequestId() {
        // Null until setRequestId is called. After that it is never null, because null is stored
        // as an empty string.
        return mRequestId;
    }

    /**
     * Get enum type of this request.
     * @return Indicates if getting airport information by provided icao codes.
     */
    public RequestType getRequestType() {
        return mRequestType;
    }

    /**
     * Post error to client thread.
     * @param error AirportInfoError.
     */
    protected void post(final AirportInfoV1.AirportInfoError error) {
        // dispatch to client
        post(new Runnable() {
            @Override
            public void run() {
                // Errors are only logged when no listener is set.
                if (listener != null) {
                    listener.onAirportInfoError(error);
                } else {
                    Log.e(TAG, "error posted, but the listener is null. error: " + error);
                }
            }
        });
    }

    /**
     * Post runnable to the client thread through the Handler
     * @param runnable which is a task.
     */
    protected void post(Runnable runnable) {
        // Runs the task on the thread chosen in the constructor, not on the caller's thread.
        mClientHandler.post(runnable);
    }

    /**
     * Maps an error code to an AirportInfoError and posts it to the client.
     * @param errorCode the error code.
     */
    protected void handleError(int errorCode) {
        // 404 and the server codes 500 to 502 all report SERVICE_NOT_FOUND. 407 is what this class
        // passes for a missing bundle or response string. Any other code, including 0, reports
        // UNKNOWN.
        switch (errorCode) {
            case 400:
                post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_REQUEST);
                break;
            case 404:
                post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
                break;
            case 407:
                post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_BAD_RESPONSE);
                break;
            case 500:
                post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
                break;
            case 501:
                post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
                break;
            case 502:
                post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND);
                break;
            default:
                post(AirportInfoV1.AirportInfoError.AIRPORT_INFO_ERROR_UNKNOWN);
                break;
        }
    }

    /**
     * Is there any icaos waiting to be processed.
     * @return is pending
     */
    public boolean isPending() {
        // pendingIcaos is set by the subclass and must be non-null here. Codes leave it when a
        // response returns them or reports them invalid.
        return !pendingIcaos.isEmpty();
    }

    /**
     * Parsing json to airport info.
     * @param json json reference
     * @return json array of json
     */
    protected abstract JSONArray parsingJson(String json);

    /**
     * Transforms to parcelable.
     * @return proper request parcelable type.
     */
    protected abstract AirportInfoRequestParcelable toParcelable();

    /**
     * Set unique request identifier.
     * @param id request identifier.
     */
    public void setRequestId(String id) {
        // Null becomes an empty string, so callers can compare the id without a null check.
        this.mRequestId = (null != id) ? id : "";
    }

    /**
     * Called when an error has been received from the service.
     * @param error AirportInfoError.
     */
    public void onAirportInfoError(final AirportInfoV1.AirportInfoError error) {
        // dispatch to client
        this.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAirportInfoError(error);
                } else {
                    Log.e(TAG, "error received, but the listener is null. error: "
                            + error.toString());
                }
            }
        });
    }

    /**
     * Called when the request response has been received from the service.
     * @param responseBundle data response bundle.
     */
    public void onAirportInfoReceived(final Bundle responseBundle) {
        // The bundle is read on the calling thread. Parsing, pending list updates and the listener
        // call run later on the client handler thread.
        Log.v(TAG, "onAirportInfoReceived(" + responseBundle + ")");

        if (responseBundle != null) {

            final String responseString = responseBundle
                    .getString("data_response");
            final String invalidIcaos = responseBundle
                    .getString("invalid_icao");
            if (responseString == null) {
                Log.e(TAG, "the response string is null");
                handleError(407);
                return;
            } else {
                Log.v(TAG, "responseString: " + responseString);
            }

            // The data_response value is handed to IfeFileProvider to get the JSON text that is
            // parsed below.
            final String responseJson = IfeFileProvider
                    .getResponseString(controller.getContentResolver(), responseString);

            this.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        JSONArray jsonAirportInfoRecord = parsingJson(responseJson);
                        for (int i = 0; i < jsonAirportInfoRecord.length(); i++) {
                            try {
                                // Trimmed and lower-cased the same way setIcaos stores codes, so "
                                // KLAX" in a response clears "klax" from the pending list.
                                String fetchedIcao = jsonAirportInfoRecord
                                        .getJSONObject(i)
                                        .optString("icao")
                                        .trim()
                                        .toLowerCase(Locale.ROOT);
                                // remove(Object) drops only the first equal entry, so a code
                                // requested twice stays pending once.
                                pendingIcaos.remove(fetchedIcao);
                            } catch (JSONException e) {
                                Log.exception(e);
                            }
                        }

                        List<String> invalidIcaoList = new ArrayList<>();
                        if (invalidIcaos != null && invalidIcaos.length() > 0) { // not empty
                            // invalid_icao is a comma-separated list, and blank entries are
                            // skipped. For example " KJFK,,Abc " gives ["kjfk", "abc"], and both
                            // also leave the pending list.
                            String[] invalids = invalidIcaos.split(",");
                            for (String icao : invalids) {
                                icao = icao.trim().toLowerCase(Locale.ROOT);
                                if (!icao.equals("")) { // not empty
                                    invalidIcaoList.add(icao);
                                    pendingIcaos.remove(icao);
                                }
                            }
                        }

                        // The listener gets null, not an empty list, when no invalid codes were
                        // reported.
                        listener.onAirportInfoReceived(jsonAirportInfoRecord,
                                invalidIcaoList.size() == 0 ? null : invalidIcaoList);
                    } else {
                        Log.w(TAG, "response received, but the listener is null. " +
                                "response: " + responseJson.toString());
                    }
                }
            });
        } else {
            // A missing bundle is reported as BAD_RESPONSE through code 407.
            handleError(407);
        }
    }
}
