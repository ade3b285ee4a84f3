/*
 * Holds the parameter key for the package name and a cached Android ID. queryAndroidId must run
 * before getAndroidId, which returns null until then, and ShoppingCartRequest reads the ID for its
 * DID header.
 */
package aero.panasonic.inflight.services.globalcart.request;

import android.content.Context;
import android.provider.Settings;

public class Constants {
    public static final String PACKAGE_NAME = "package_name";

    private static String ANDROID_ID;

    public static String getAndroidId() {
        return ANDROID_ID;
    }

    public static void queryAndroidId(final Context context) {
        ANDROID_ID = Settings.Secure.getString(
                context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
