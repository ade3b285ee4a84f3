package com.jallenex.mobile.utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * The list of seen urls kept in the app's preferences as JSON, oldest first.
 */
public class SeenUrlStore {

    private static final String TAG_SEEN_URLS = "SEEN_URLS";

    /** The stored list; empty when nothing is stored. */
    public static ArrayList<String> list(Context context) {
        String json = PreferenceManager.getDefaultSharedPreferences(context).getString(TAG_SEEN_URLS, "");
        ArrayList<String> urls = json.isEmpty() ? null : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
        return urls == null ? new ArrayList<>() : urls;
    }

    /** Stores the list given as JSON. */
    public static void save(Context context, String json) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(TAG_SEEN_URLS, json).apply();
    }
}
