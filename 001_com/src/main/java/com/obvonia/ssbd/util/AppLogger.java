package com.obvonia.ssbd.util;

import android.util.Log;

/** Log lines of the self bag drop screens and service, under one tag. */
public final class AppLogger {
    private static final String TAG = "SelfBagDrop";

    private AppLogger() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
