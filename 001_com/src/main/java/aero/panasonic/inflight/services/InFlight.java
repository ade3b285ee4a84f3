/*
 * Builds identifying strings for the SDK and the host app, and runs the startup checks a client
 * must pass before using services. The static block reads the SDK version once and creates the
 * HttpAuthConnection singleton when the class loads. getUserAgentString(Context) stores the app
 * label and version in static fields, so later calls with a null context reuse the last stored
 * values. checkCompatibility reports the first failed check through the callback, and the nested
 * Error enum turns those codes into ids and messages.
 */
package aero.panasonic.inflight.services;

import aero.panasonic.inflight.services.appauth.HttpAuthConnection;
import aero.panasonic.inflight.services.utils.Log;
import aero.panasonic.inflight.services.utils.ServiceUtil;
import aero.panasonic.inflight.services.utils.Utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class InFlight {
    private static final String TAG = InFlight.class.getSimpleName();
    private static String PACKAGE_NAME;
    private static String appVersionName;
    private static final String sdkVersionName;

    static {
        sdkVersionName = Utils.getSdkVersionName();
        HttpAuthConnection.getInstance();
    }

    /**
     * Falls back to "Unknown" when the package lookup fails.
     */
    private static String getAppLabel(Context ctx) {
        String appLabel = "Unknown";
        PackageManager packageManager = ctx.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(ctx.getApplicationInfo().packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        if (applicationInfo != null) {
            appLabel = (String) packageManager.getApplicationLabel(applicationInfo);
        }
        return appLabel;
    }

    /**
     * Returns "Invalid App Version" instead of throwing when the package cannot be found.
     */
    private static String getAppVersionName(Context context) {
        String appVersionName = null;

        try {
            // Look up the package name of the application through context and get
            // its version
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            appVersionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            appVersionName = "Invalid App Version";
            e.printStackTrace();
        }
        return appVersionName;
    }

    /**
     * Gets the SDK version.
     *
     * @return the SDK version
     */
    public static String getSDKVersion() {
        // Prefixes "P." to the stored version, so a stored version "1.2" gives "SDK Version:
        // P.1.2".
        StringBuilder sdkBuilder = new StringBuilder(sdkVersionName);
        sdkBuilder.insert(0, "P.");
        String sdkVerString = "SDK Version: " + sdkBuilder.toString();
        return sdkVerString;
    }

    /**
     * Gets the user agent string.
     *
     * @return The user agent
     */
    public static String getUserAgentString() {
        // Uses only the stored app label and version; if no call with a context has happened yet,
        // both parts appear as "null".
        return getUserAgentString(null);
    }

    public boolean checkCompatibility(Context context, String airLineCode, String sdkVersion,
                                      IInFlightCallback listener) {
        // The auth connection is initialised even when listener is null, in which case the method
        // returns false without running any check.
        HttpAuthConnection.getInstance().init(context);
        if (listener != null) {
            // Checks run in order, API level, then device clock, then SDK version string, and stop
            // at the first failure, so a device failing several gets only the first error.
            boolean sdkSupportedVersion = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;

            if (!sdkSupportedVersion) {
                listener.onInitServiceFailed(airLineCode, Error.ERROR_SYSTEM_VERSION_NOT_SUPPORTED);
                return false;
            }
            // Off the seatback, a clock earlier than the SDK build time is invalid
            boolean ifTimeSetOnSeatBack = ServiceUtil.isOnSeatback(context)
                    || System.currentTimeMillis() >= Utils.getSdkBuildTimestamp();

            if (!ifTimeSetOnSeatBack) {
                listener.onInitServiceFailed(airLineCode, Error.ERROR_SYSTEM_DATE_INVALID);
                return false;
            }

            String buildSdkVersion = "03.97.00.1".trim();

            if (!buildSdkVersion.equalsIgnoreCase(sdkVersion.trim())) {
                listener.onInitServiceFailed(airLineCode, Error.ERROR_SDK_VERSION_INCOMPATIBLE);
                return false;
            }
            return true;
        }
        return false;
    }

    public void setAppId(Context context, String appId) {
        Log.v(TAG, "setAppId()");
        // Passes the application context rather than the given one, so the singleton holds a
        // context that lives as long as the app.
        HttpAuthConnection.getInstance().setAirlineKey(context.getApplicationContext(), appId);
    }

    /**
     * Get User Agent String.
     *
     * @param context the context
     * @return the user agent string
     */
    public static String getUserAgentString(Context context) {
        StringBuilder result = new StringBuilder(128);
        result.append("Dalvik/");
        result.append(System.getProperty("java.vm.version"));
        result.append(" (Linux; U; Android ");
        String version = Build.VERSION.RELEASE;
        // An empty release string is reported as "1.0".
        result.append(version.length() > 0 ? version : "1.0");
        // The device model is added only on platform release builds, where the codename is "REL".
        if ("REL".equals(Build.VERSION.CODENAME)) {
            String model = Build.MODEL;
            if (model.length() > 0) {
                result.append("; ");
                result.append(android.os.Build.MODEL);
            }
        }
        String id = Build.ID;
        if (id.length() > 0) {
            result.append(" Build/");
            result.append(id);
        }
        // Result shape: "Dalvik/<vm> (Linux; U; Android <release>; <model> Build/<id>)
        // InFlight/SDK Version: P.<sdk> <label>/<appVersion>".
        result.append(") ").append("InFlight/").append(getSDKVersion());
        // A non-null context refreshes the static label and version, which every later call, with
        // or without a context, then reports.
        if (context != null) {
            PACKAGE_NAME = getAppLabel(context);
        }
        if (context != null) {
            appVersionName = getAppVersionName(context);
        }
        result.append(" ").append(PACKAGE_NAME).append("/").append(appVersionName);

        return result.toString();
    }

    public enum Error {
        ERROR_SYSTEM_VERSION_NOT_SUPPORTED, ERROR_SYSTEM_DATE_INVALID, ERROR_SDK_VERSION_INCOMPATIBLE, ERROR_SERVICE_INTERNAL, ERROR_SERVICE_UNAVAILABLE;

        public static String getErrorMessage(InFlight.Error error) {

            String msg = "Error code not found.";

            // A null error gives "Error code not found."; ERROR_SERVICE_INTERNAL and
            // ERROR_SERVICE_UNAVAILABLE share one message.
            if (error != null) {
                switch (error) {
                    case ERROR_SYSTEM_VERSION_NOT_SUPPORTED:
                        msg = "Android Platform OS version not supported.";
                        break;

                    case ERROR_SYSTEM_DATE_INVALID:
                        msg = "Device Date seems to be invalid.";
                        break;
                    case ERROR_SDK_VERSION_INCOMPATIBLE:
                        msg = "SDK version not compatible";
                        break;
                    case ERROR_SERVICE_INTERNAL:
                    case ERROR_SERVICE_UNAVAILABLE:
                        msg = "service unavailable";
                        break;

                    default:
                        break;
                }
            }
            return msg;
        }

        public static Error getInFlightErrorById(int errId) {
            // Inverse of getErrorId: ids are the ordinals 0 to 4, so reordering constants changes
            // ids, and an id outside that range throws ArrayIndexOutOfBoundsException.
            return values()[errId];
        }

        public final int getErrorId() {
            return ordinal();
        }
    }
}
