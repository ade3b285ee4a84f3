package aero.panasonic.inflight.services.exconnect.v1;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.exconnect.BuildConfig;

import android.content.Context;

/**
 * The ExConnect Service provides the methods to get the type of connectivity
 * that the aircraft has with the ground
 */
public class ExConnect {

    /**
     * Every request and listener registration goes through this controller.
     */
    private ExConnectController controller;

    /**
     * Private, so instances come only from initService.
     */
    private ExConnect(Context context) {
        controller = new ExConnectController(context);
    }

    /**
     * <p>
     * Init ex connect service.
     * <p>
     * check ex connect service version compatibility then init ex connect service and passed the result to callback
     *
     * @param context  the current valid context
     * @param callback result and status callback
     * @param inFlightObject inflightObject instance used for the compatibility check. If null, a new instance is used
     */
    public static void initService(Context context, IInFlightCallback callback, InFlight inFlightObject) {
        String serviceName = InFlightServices.EX_CONNECT.getServiceName();

        // A null inFlightObject is replaced by a new InFlight used just for the compatibility
        // check.
        InFlight inFlight = inFlightObject;
        // check the argument is not null.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // check compatibility for init service
        if (!inFlight.checkCompatibility(context, serviceName, BuildConfig.VERSION_NAME, callback)) {
            // On an incompatible version no instance is created and onInitServiceComplete is not
            // called from here.
            return;
        }

        // service initialization
        ExConnect exPicture = new ExConnect(context.getApplicationContext());

        // initialization callback
        if (callback != null) {
            // With a null callback the instance is built and then dropped. It holds the
            // application context, not the caller's.
            callback.onInitServiceComplete(exPicture, serviceName);
        }
    }

    /**
     * Interface for getting ground connectivity status
     */
    public interface GroundConnectivityStatusRequestListener extends Listener {
        /**
         * Passes back an instance of {@link GroundConnectivityStatus} with the current connectivity status.
         *
         * @param groundConnectivityStatus The connectivity status
         */
        void onGroundConnectivityStatusReceived(GroundConnectivityStatus groundConnectivityStatus);
    }

    /**
     * Initiate a request to get the connectivity status
     *
     * @param listener Listener for identifying the status can receive the data if is ready
     */
    public void getGroundConnectivityStatus(GroundConnectivityStatusRequestListener listener) {
        // The status and any error arrive through the listener, not a return value.
        controller.requestGroundConnectivityStatus(listener);
    }

    /**
     * An interface to be active when a status change has occurred.
     * returns type value. The ExConnectEventType.class -
     * a public java enum declares what the return values can be expected.
     */
    public interface GroundConnectivityStatusChangedListener extends Listener {
        /**
         * Is called anytime the connectivity status has changed.
         *
         * @param eventType The ExConnectEventType.class type has expected values
         */
        void onGroundConnectivityStatusChanged(ExConnectEventType eventType);
    }

    /**
     * This method allows us to specify the callback code.
     * In case the connectivity status has been changed,
     * or if some other events has occurred. For example, when you are coming re-coverage status,
     * or it has changed its duration or time until next coverage
     *
     * @param listener Listener for status change
     */
    public void setGroundConnectivityStatusChangedListener(GroundConnectivityStatusChangedListener listener) {
        controller.setStatusChangedListener(listener);
    }

    /**
     * Error codes that about exceptions for ex-connect
     */
    public enum Error {
        EXCONNECT_ERROR_UNKNOWN(1000),
        EXCONNECT_ERROR_BAD_REQUEST(1001),
        EXCONNECT_ERROR_SERVICE_NOT_FOUND(1002),
        EXCONNECT_ERROR_INTERNAL_ERROR(1003),
        EXCONNECT_ERROR_BAD_RESPONSE(1004),
        EXCONNECT_ERROR_CONNECTION_ERROR(1005),
        /**
         * The captcha error uses 0, outside the 1000 to 1005 range of the others.
         */
        EXCONNECT_ERROR_CAPTCHA(0);

        private int errorCode;

        Error(int errorCode) {
            this.errorCode = errorCode;
        }
    }

    /**
     * Connectivity status event types
     */
    public enum ExConnectEventType {
        /**
         * Ground connectivity status has been changed
         */
        GROUND_CONNECTIVITY_STATUS_CHANGED,
        /**
         * Remaining connection time has been changed
         */
        TOTAL_COVERAGE_REMAINING_CHANGED,
        /**
         * Gap between previous and next connection has been changed.
         */
        TIME_UNTIL_COVERAGE_CHANGED,
    }

    /**
     * Base listener for ExConnect error callbacks, reporting a {@link ExConnect.Error}
     */
    protected interface Listener {
        /**
         * Return the error occurred in the exConnect
         *
         * @param error The error in the enum format
         */
        void onExConnectError(Error error);
    }

    /**
     * These package-private listeners also report failures through onExConnectError.
     */
    interface EnableDeviceForWhitelistListener extends Listener {
        void onEnableDeviceForWhitelistSucceed();
    }

    interface WirelessInternetProviderRequestListener extends Listener {
        void onWirelessInternetProviderReceived(EmptyHolder result);
    }

    interface CheckCaptchaRequirementRequestListener extends Listener {
        void onCheckCaptchaRequirementReceived(CaptchaRequirement captchaRequirement);
    }
}
