package aero.panasonic.inflight.services.airlineinfo;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;

/**
 * Entry point for airline routes information requests.
 * The class can only be instantiated with 'AirlineRoutesV1.initService()' method
 */

public class AirlineRoutesV1  {
    private final RoutesInfoController routesController;


    private AirlineRoutesV1(Context context) {
        routesController = new RoutesInfoController(context);
    }

    /**
     * Use this method to init the service
     * @param application context used to create the service
     * @param callback callback
     * @param inFlight InFlight class instance is optional, if set to null new instance will be created.
     */
    public static void initService(final Context application, final IInFlightCallback callback, InFlight inFlight)
    {
        // A null InFlight is replaced with a fresh instance, so callers may pass null.
        if(inFlight == null)
        {
            inFlight = new InFlight();
        }

        // If the compatibility check fails, no service is created and onInitServiceComplete is
        // never called.
        if(!inFlight.checkCompatibility(application, InFlightServices.AIRLINE_ROUTES_INFO_V1_SERVICE.getServiceName(),BuildConfig.VERSION_NAME, callback))
        {
            return;
        }

        final String serviceName = InFlightServices.AIRLINE_ROUTES_INFO_V1_SERVICE.getServiceName();
        // Only the application context is kept, so the service does not hold on to a shorter-lived
        // context such as an Activity.
        final AirlineRoutesV1 service = new AirlineRoutesV1(application.getApplicationContext());

        if (callback != null) { // in case the callback is not available the service is initialized for usage in the background
            callback.onInitServiceComplete(service, serviceName);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        Log.v(AirlineRoutesV1.class.getSimpleName(), "finalize()");
    }

    public void getRoutes(RoutesFilter filter, RoutesListener routesListener){
        routesController.requestRoutes(filter,routesListener);
    }


    /**
     * Receives the route items of a routes request
     */

    public interface RoutesListener extends Listener {
        void onRouteItemsReceived(List<RouteItem> response);
    }


    /**
     * Receives request errors
     */

    public interface Listener{
        void onError(Error error);
    }

    /**
     * Each constant carries two numbers. getErrorCode returns the value in brackets and getErrorId
     * returns the ordinal, so reordering the constants changes the ids.
     */
    public enum Error
    {
        ERROR_SERVER_ERROR(500),                      //General server side error.
        ERROR_SERVICE_NOT_FOUND(1000),
        ERROR_REQUIRED_FIELD_MISSING(400),//AirportInfoV1 request was not successful due to missing required field.
        UNKNOWN_ERROR(1001);

        private final int mErrorCode;

        Error(int errorId)
        {
            mErrorCode = errorId;
        }

        /**
         * Takes an ordinal as returned by getErrorId, not an error code. getErrorById(1) is
         * ERROR_SERVICE_NOT_FOUND, while getErrorById(1000) throws ArrayIndexOutOfBoundsException.
         */
        public static Error getErrorById(int errorId)
        {
            return Error.values()[errorId];
        }

        public final int getErrorCode()
        {
            return mErrorCode;
        }

        public final int getErrorId() {
            return ordinal();
        }

        /**
         * UNKNOWN_ERROR has no case and gets the default text. A null error throws
         * NullPointerException from the switch.
         */
        public static String getErrorMessage(Error error) {
            String errorMessage = "Error code not found.";
            switch (error) {
                case ERROR_SERVER_ERROR:
                    errorMessage = "General server side error.";
                    break;
                case ERROR_SERVICE_NOT_FOUND:
                    errorMessage = "Service not found";
                    break;
                case ERROR_REQUIRED_FIELD_MISSING:
                    errorMessage = "AirportInfoV1 request was not successful due to missing required field.";
                    break;
            }
            return errorMessage;
        }
    }
}
