package aero.panasonic.inflight.services.airportinfo;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

import org.json.JSONArray;

/**
 * Public entry point for airport info. Instances are created only through initService, and all
 * work is delegated to the controller.
 */
public class AirportInfoV1 {

    /** SDK version */
    public static final String SDK_VERSION = BuildConfig.VERSION;

    private AirportInfoController controller;

    /**
     * Constructor
     *
     * @param context
     */
    private AirportInfoV1(Context context) {
        this.controller = new AirportInfoController(context);
    }

    /**
     * A null inFlight is replaced with a new one. If the compatibility check fails, nothing is
     * created and the callback is not invoked here.
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inFlight) {
        final String SERVICE_NAME = InFlightServices.AIRPORT_INFO_V1_SERVICE.getServiceName();

        if (inFlight == null) {
            inFlight = new InFlight();
        }

        if (!inFlight.checkCompatibility(context, SERVICE_NAME, AirportInfoV1.SDK_VERSION, callback)) {
            return;
        }

        // The application context is used because the controller keeps the context and binds with
        // it until onStop.
        AirportInfoV1 airportInfo = new AirportInfoV1(context.getApplicationContext());
        // With a null callback the instance is created and bound but never handed out.
        if (callback != null) {
            callback.onInitServiceComplete(airportInfo, SERVICE_NAME);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(AirportInfoV1.class.getSimpleName(), "finalize()");
        if (this.controller != null) {
            this.controller.onStop();
        }
    }

    /**
     * Codes are sent at most 250 per request, one batch at a time. A null list throws from
     * Vector.addAll.
     */
    public void requestCityNamesByIcao(List<String> airportCodes) {
        this.controller.queueIcaos(airportCodes);
    }

    /**
     * Setup the Airport response listener
     *
     * @param listener The listener responsible to handle responses
     */
    public void setAirportInfoResponseListener(AirportInfoResponseListener listener) {
        this.controller.setResponseListener(listener);
    }

    /**
     * Fires after the last batch is answered with nothing left queued, or after an error while no
     * batch is active.
     */
    public void setAirportInfoRequestCompleteListener(AirportInfoRequestCompleteListener listener) {
        this.controller.setRequestCompleteListener(listener);
    }

    public interface AirportInfoResponseListener {

        /**
         * Notify an error that occurred during an airport info request
         *
         * @param airportInfoError Airport info service error
         */
        void onAirportInfoError(AirportInfoError airportInfoError);

        /**
         * called when cityname was found for an icao.
         */
        void onAirportInfoReceived(JSONArray response, List<String> errors);

    }

    public interface AirportInfoRequestCompleteListener {

        /** called when all pending requests have been fulfilled */
        void onAirportInfoRequestComplete();
    }

    /**
     * Available error types of the AirportInfo service
     */
    public enum AirportInfoError {

        AIRPORT_INFO_ERROR_UNKNOWN(),

        AIRPORT_INFO_ERROR_BAD_REQUEST(),

        AIRPORT_INFO_ERROR_CONNECTION_ERROR(),

        AIRPORT_INFO_ERROR_BAD_RESPONSE(),

        AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND();

        /**
         * Get the id of the current error
         *
         * @return Error id
         */
        public final int getErrorId() {
            // The id is the ordinal, so inserting or reordering constants changes the ids the
            // controller passes between threads.
            return this.ordinal();
        }

        /**
         * Get the corresponding error type from the id
         *
         * @param id Error id
         * @return error type
         */
        static public AirportInfoError getErrorById(int id) {
            // An id outside 0..values().length-1 throws ArrayIndexOutOfBoundsException.
            return AirportInfoError.values()[id];
        }

        /**
         * Get the corresponding AirportInfo error type from the id
         *
         * @param id AirportInfo error id
         *
         * @return error type
         */
        public static AirportInfoError getAirportInfoErrorById(int id) {
            return AirportInfoError.values()[id];
        }

        /**
         * Get the error message from the given error id
         *
         * @param id Error id
         *
         * @return error message
         */
        static public String getErrorMessage(AirportInfoError id) {
            String errorMessage;

            // A null id throws NullPointerException from the switch.
            switch (id) {
                case AIRPORT_INFO_ERROR_BAD_REQUEST:
                    errorMessage = "Bad request error.";
                    break;
                case AIRPORT_INFO_ERROR_BAD_RESPONSE:
                    errorMessage = "Bad response from server.";
                    break;
                case AIRPORT_INFO_ERROR_CONNECTION_ERROR:
                    errorMessage = "Connection error.";
                    break;
                case AIRPORT_INFO_ERROR_SERVICE_NOT_FOUND:
                    errorMessage = "Service not found.";
                    break;
                case AIRPORT_INFO_ERROR_UNKNOWN:
                    errorMessage = "Unknown error.";
                    break;
                default:
                    errorMessage = "Error code not found.";
                    break;
            }
            return errorMessage;
        }
    }
}
