package aero.panasonic.inflight.services.analytics;

import aero.panasonic.inflight.services.map.ImageStream;

/**
 * Internal class.
 */
public class PaxusNative {

    static {
        // The native methods need this library loaded first. Loading runs once at class
        // initialisation, so a missing library fails on first use of the class.
        System.loadLibrary("imagestream");
    }

    private static PaxusNative instance;

    /**
     * Application State.
     *
     * @param appName          Application name
     * @param logged_in_state  logged state.
     */
    public native void applicationState(String appName, int logged_in_state);

    /**
     * Screen Change.
     *
     * @param currentScreen  current screen.
     * @param nextScreen     next screen
     */
    public native void screenChange(String currentScreen, String nextScreen);

    /**
     * Language Change.
     *
     * @param currentScreen  current screen.
     * @param nextScreen     next screen
     */
    public native void languageTransition(String currentScreen, String nextScreen);

    /**
     * Creates the single instance lazily on first call and returns the same object afterwards. The
     * second null check inside the lock stops a second instance from being made when two callers
     * race.
     */
    public static PaxusNative getInstance() {
        if ( instance == null) {
            synchronized (ImageStream.class) {
                if( instance == null) {
                    instance = new PaxusNative();
                }
            }
        }

        return instance;
    }
}
