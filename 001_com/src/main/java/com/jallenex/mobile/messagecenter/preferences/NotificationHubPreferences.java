/*
 * Saves and reads the notification hub's last-update timestamp as a string in the app's default
 * SharedPreferences, under one fixed key. When nothing is stored, the reader returns a fixed
 * default string.
 */
package com.jallenex.mobile.messagecenter.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

public class NotificationHubPreferences {
    public static final String NOTIFICATION_HUB_LAST_UPDATE_TIMESTAMP = "NOTIFICATION_HUB_LAST_UPDATE_TIME";


    public static void saveLastUpdateTimestamp(Context context, String timestamp){
      SharedPreferences.Editor editor =  PreferenceManager.getDefaultSharedPreferences(context).edit();
      editor.putString(NOTIFICATION_HUB_LAST_UPDATE_TIMESTAMP, timestamp);
      // commit writes synchronously and blocks the calling thread until the value is persisted.
      editor.commit();
    }

    public static String getLastUpdateTimestamp(Context context){
       // When no value has been saved yet, the fixed default timestamp string is returned instead
       // of null.
       return PreferenceManager.getDefaultSharedPreferences(context).getString(NOTIFICATION_HUB_LAST_UPDATE_TIMESTAMP, "2000-01-01T00:00:00.000");
    }
}
