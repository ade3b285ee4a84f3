package aero.panasonic.inflight.services.advertisementlogger.v1;

import android.content.Context;

/**
 * API class to log Ad impressions. An AdvertisementItem carries adId, zonePath,
 * destination type, destination name, language, event type and elapsed
 * duration.
 */
public class AdvertisementLogger {

    private static AdvertisementLogger instance = null;
    private AdLoggerController controller;

    // Make constructor private
    private AdvertisementLogger(Context context) {
        controller = new AdLoggerController(context);
    }

    /**
     * Only the first caller's context is used. Synchronized so that concurrent first calls create
     * a single controller.
     */
    public static synchronized AdvertisementLogger getInstance(Context context) {
        if (instance == null) {
            instance = new AdvertisementLogger(context);
        }
        return instance;
    }

    @Override
    protected void finalize() throws Throwable {
        // Stops the controller and clears the static instance, so a later getInstance builds a new
        // one.
        super.finalize();
        controller.stop();
        controller = null;
        instance = null;
    }

    /**
     * Logs an impression for the given item, which carries the ad id,
     * language, event type, elapsed duration, zone path, destination type etc
     */
    public void logImpression(AdvertisementItem advertisementItem) {
        // Parameter checks happen in the controller.
        controller.logImpression(advertisementItem);
    }

    /**
     * Ad Logger Listener
     */
    public interface Listener {
        /**
         * Response/Callback returned if the Ad Logging requests is sent out successfully.
         */
        void onSuccess();

        /**
         * Error response/callback in Uunsuccessfull sending out Ad Logging requests
         *
         * @param error Error code
         */
        void onError(Error error);
    }
}
