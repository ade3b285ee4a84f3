package com.jallenex.mobile.utils;

import android.content.Context;

/**
 * Keeps the session of the web assistant page between its launches (the other stored values of
 * the app are on AppPreferences).
 */
public class AppVersionInfo {

    private static final String VERA_SESSION = "VERA_SESSION";

    public static String getSession(Context context) {
        return new com.jallenex.mobile.core.helper.AppPreferences(context).get(VERA_SESSION);
    }

    public static void saveSession(Context context, String session) {
        new com.jallenex.mobile.core.helper.AppPreferences(context).set(VERA_SESSION, session);
    }
}
