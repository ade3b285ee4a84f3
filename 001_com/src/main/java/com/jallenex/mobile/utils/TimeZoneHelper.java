/*
 * Loads a map from airport code to time-zone ID out of the timezone.json asset into a static
 * field, then answers lookups with Joda-Time DateTime values in the airport's zone.
 * loadTimezoneMapping must run first for codes to resolve; before that, every code maps to
 * Asia/Hong_Kong.
 */
package com.jallenex.mobile.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class TimeZoneHelper {

    private static final String TAG = "h1";
    /**
     * Stays null, or keeps its earlier value, when the asset cannot be opened or read.
     */
    private static Map<String, String> mTimezoneMapping = null;

    public static void loadTimezoneMapping(Context context) {
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().getAssets().open("timezone.json");
            Gson gson = new Gson();
            mTimezoneMapping = gson.fromJson(new InputStreamReader(inputStream), new TypeToken<Map<String, String>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            CxUtils.closeQuietly(inputStream);
        }
    }

    public static String getTimezoneByAirportCode(String airportCode) {
        Logger.t(TAG).d("getTimeZoneByAirportCode: airportCode: " + airportCode);
        // The Hong Kong default applies only before the map is loaded; afterwards, a code missing
        // from the file returns null.
        String timezone = "Asia/Hong_Kong";
        if (mTimezoneMapping != null) {
            timezone = mTimezoneMapping.get(airportCode);
        }
        Logger.t(TAG).d("getTimeZoneByAirportCode: timezone: " + timezone);
        return timezone;
    }

    public static DateTime getDateTimeByAirportCode(String airportTime, String airportCode) {

        DateTime result = null;
        String timezone = getTimezoneByAirportCode(airportCode);

        // Joda treats a null zone ID as the default zone, so an unknown airport code falls back to
        // the device zone; an unparseable time string throws IllegalArgumentException.
        result = new DateTime(airportTime, DateTimeZone.forID(timezone));

        Logger.t(TAG).d("getDateTimeByTimeAndAirportCode: time: " + result);


        return result;
    }

    public static DateTime getCurrentDateTimeByAirportCode(String airportCode) {
        DateTime result = null;
        String timezone = getTimezoneByAirportCode(airportCode);

        result = new DateTime(DateTimeZone.forID(timezone));

        Logger.t(TAG).d("getCurrentDateTimeByAirportCode: time: " + result);

        return result;
    }
}
