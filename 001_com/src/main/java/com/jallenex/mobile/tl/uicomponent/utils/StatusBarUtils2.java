/* Colours an activity's status bar. */
package com.jallenex.mobile.tl.uicomponent.utils;

import android.app.Activity;

public final class StatusBarUtils2 {

    private StatusBarUtils2() {}

    /**
     * The colour is a colour value, not a resource id; it goes to the window as given.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
