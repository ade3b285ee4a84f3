/*
 * Sets the window's status bar colour on Android 5.0 and later, and switches the fullscreen window
 * flag on and off.
 */
package com.jallenex.mobile.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class StatusBarUtils {

    private static final String TAG_FAKE_STATUS_BAR_VIEW = "statusBarView";
    private static final String TAG_MARGIN_ADDED = "marginAdded";

    /**
     * -1 is also the ARGB value of opaque white (0xFFFFFFFF), so passing white leaves the colour
     * unchanged.
     */
    private static final int INVALID_VAL = -1;

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(Activity act, int statusColor) {
        // A status bar colour only shows when the window draws system bar backgrounds and is not
        // translucent, so the flags are changed first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && statusColor != INVALID_VAL) {
            // Clean the flag before change
            act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Make sure the new flag is added
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            act.getWindow().setStatusBarColor(statusColor);
        }
    }

    public static void setStatusBarColor3(Activity act, int statusColor) {
        setStatusBarColor(act, statusColor);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void exitFullscreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void enterFullscreen(Activity activity) {
        // setFlags with the same mask and value sets only the fullscreen bit and leaves other
        // flags alone; exitFullscreen clears just that bit.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
