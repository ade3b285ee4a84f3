/*
 * Picks a DRM provider for a capability string and reports which capability this device offers.
 * Both report methods check for root once per instance, caching the result in rootChecked and
 * deviceRooted, and answer "none" on a rooted device. createDrmProvider maps "bt" to the Wasabi
 * singleton and "wv" to a new WidevineProvider; any other value, and every seatback device, gets a
 * NoDrmProvider.
 */
package aero.panasonic.inflight.services.mediaplayer;

import aero.panasonic.inflight.services.streamingutils.PacRootChecker;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;

class DrmCapability {

    private static String supportedFormats = "dash_mp4,hls_ts";
    /**
     * Static, so all instances share it; while it is true, getCapability returns null instead of a
     * capability.
     */
    private static Boolean capabilityInProgress = false;
    private static String TAG = DrmCapability.class.getSimpleName();
    private DRMProvider drmProvider = null;
    private boolean rootChecked = false;
    private boolean deviceRooted = false;

    protected static DRMProvider createDrmProvider(String capability) {
        Log.v(TAG, "Got capability " + capability);
        // The seatback check runs before the string is looked at, so a seatback device gets no DRM
        // even when asked for "wv" or "bt".
        if (ServiceUtil.isOnSeatback()) {
            return new NoDrmProvider();
        } else if (capability.equals("none")) {
            Log.i(TAG, "Creating non drm provider.");
            return new NoDrmProvider();
        } else if (capability.equals("bt")) {
            Log.i(TAG, "Creating Marlin DRM provider.");
            return WasabiDrmProvider.getInstance();
        } else if (capability.equals("wv")) {
            Log.i(TAG, "Creating Widewine DRM provider.");
            return new WidevineProvider();
        } else {
            Log.e(TAG, "Capability not recognized");
            return new NoDrmProvider();
        }
    }

    protected static String getSupportedFormats(){
        return DrmCapability.supportedFormats;
    }

    /**
     * A non-rooted device reports both providers, "wv,bt", while getCapability below reports only
     * "bt".
     */
    protected final String getDrmCapability(){
        if (!rootChecked) {
            Log.v(TAG, "Checking device root.");
            deviceRooted = PacRootChecker.isDeviceRooted();
            rootChecked = true;
        }
        if (deviceRooted) {
            Log.i(TAG, "DRM: Either EM build or Device is rooted.");
            capabilityInProgress = false;
            return "none";
        }
        String response = "wv,bt";
        Log.v(TAG, "Returning drm capability: " + response);
        return response;
    }

    /**
     * Sets the shared flag, builds the answer and clears the flag again before returning.
     */
    protected final String getCapability(){
        // Check if capability retrival is in progress. If yes, reject the request.
        if (capabilityInProgress) {
            Log.v(TAG, "ALready processing capability request. Ignoring this one.");
            return null;
        }

        if (!rootChecked) {
            Log.v(TAG, "Checking device root.");
            deviceRooted = PacRootChecker.isDeviceRooted();
            rootChecked = true;
        }
        if (deviceRooted) {
            Log.i(TAG, "DRM: Device is rooted.");
            capabilityInProgress = false;
            return "none";
        }
        capabilityInProgress = true;
        String response = "bt";
        capabilityInProgress = false;
        Log.v(TAG, "Returning capability: " + response);
        return response;
    }
}
