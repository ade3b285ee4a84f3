/*
 * Stand-in for Realm's io.realm.internal.android.JsonUtils: dates in JSON, as milliseconds since
 * the epoch or as ISO 8601 text.
 */
package io.realm.internal.android;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static Date stringToDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        if (date.matches("-?\\d+")) {
            return new Date(Long.parseLong(date));
        }
        // Only this ISO form or 19-character UTC text is read; Realm also reads /Date(ms)/ text.
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return iso.parse(date.length() == 19 ? date + ".000Z" : date);
        } catch (ParseException e) {
            throw new IllegalArgumentException("Unsupported date format: " + date, e);
        }
    }

    public static Date b(String date) {
        return stringToDate(date);
    }
}
