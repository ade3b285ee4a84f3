package aero.panasonic.inflight.services.analytics;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

/**
 * <p>Service to collect analytic events.</p>
 */
public class AnalyticsV1 {

    /**
     * Version of the SDK.
     */
    public static final String SDK_VERSION = BuildConfig.VERSION;

    /**
     * Log tag.
     */
    private static final String TAG = AnalyticsV1.class.getSimpleName();
    /**
     * Context object of application.
     */
    private Context mContext;
    /**
     * Controller.
     */
    private AnalyticsController controller;

    /**
     * Application state enumerator.
     */
    public enum State {

        /**
         * START carries 1 and STOP carries 0. getState returns this number, not the ordinal, so
         * START gives 1 even though its ordinal is 0.
         */
        START(1), STOP(0);

        private int mState;

        State(final int state) {
            mState = state;
        }

        public final int getState() {
            return mState;
        }
    }

    /**
     * Constructor. Initializes the context and controller.
     *
     * @param context Context
     */
    private AnalyticsV1(final Context context) {
        mContext = context;
        // The controller gets the application context, while mContext keeps the context that was
        // passed in. applicationStart and applicationStop read the label through mContext.
        controller = new AnalyticsController(mContext.getApplicationContext());
    }

    /**
     * Static method for initializing the Analytic service.
     *
     * @param context  Context
     * @param callback Interface to verify error conditions
     * @param inFlight InFlight used for the compatibility check, a new one if null
     */
    public static void initService(final Context context,
            final IInFlightCallback callback, InFlight inFlight) {
        Log.v(TAG, "initService()");

        // The service name is the path handed to the compatibility check. It is also returned with
        // the init callback, so the receiver can tell which service finished.
        final String errorPath = InFlightServices.ANALYTICS_V1_SERVICE.getServiceName();
        final String sdkVersion = SDK_VERSION;

        // A null InFlight is replaced by a fresh one, so callers may omit it.
        if (inFlight == null) {
            inFlight = new InFlight();
        }

        // On failure no instance is built and onInitServiceComplete is not called from here. The
        // callback is still passed to the check itself.
        if (inFlight.checkCompatibility(context, errorPath, sdkVersion, callback)) {
            AnalyticsV1 analytics = new AnalyticsV1(context);
            // If passed in, send return method over callback.
            if (callback != null) {
                // The constructor is private, so this callback is the only way to obtain the
                // instance. With a null callback the object is built and then unreachable.
                callback.onInitServiceComplete((Object) analytics, errorPath);
            }
        } else {
            return;
        }
    }

    /**
     * Application start.
     */
    public void applicationStart() {
        // The application label must be a string resource. When the label is not a resource
        // reference, labelRes is 0 and getString throws Resources.NotFoundException.
        int id = mContext.getApplicationInfo().labelRes;
        String appName = mContext.getString(id);
        controller.setApplicationState(appName, State.START);
    }

    /**
     * Application Stop.
     */

    public void applicationStop() {
        int id = mContext.getApplicationInfo().labelRes;
        String appName = mContext.getString(id);
        controller.setApplicationState(appName, State.STOP);
    }

    /**
     * Finalize releases the controller.
     * @throws Throwable throws exceptions and errors.
     */
    @Override
    protected void finalize() throws Throwable {
        // The controller is released only when this object is collected. Keep a reference for as
        // long as events are being reported.
        super.finalize();
        Log.v(TAG, "finalize()");
        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Language Change.
     * @param language as string.
     */
    public void languageChange(final String language) {
        controller.changeLanguage(language);
    }

    /**
     * Screen Change.
     *
     * @param screenName name of the screen.
     * @param lang       changed language.
     */
    public void screenChange(final String screenName, final String lang) {
        controller.changeScreen(screenName, lang);
    }

    /**
     * Screen Change.
     *
     * @param screenName    name of the screen.
     * @param nextScreen    next screen name.
     * @param nextMovieID   next movie id.
     * @param nextTrackId   next track id.
     * @param prevEventTime previous event timestamp.
     */
    public void screenChange(final String screenName, final String nextScreen,
            final String nextMovieID, final String nextTrackId, final String prevEventTime) {
        controller.changeScreenDetailed(screenName, nextScreen, nextMovieID, nextTrackId,
                prevEventTime);
    }

    /**
     * Sets the app name.
     *
     * @param appName Application name
     */
    public void setAppName(final String appName) {
        controller.setAppName(appName);
    }

    /**
     * Sets the app version.
     *
     * @param appVersion Application version name
     */
    public void setAppVersion(final String appVersion) {
        controller.setAppVersion(appVersion);
    }

}
