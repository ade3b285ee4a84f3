/*
 * Converts raw text fields of flight data into Java values. These cover hour and minute strings,
 * UTC dates in two compact and two dash-separated formats, coordinates, and integers in plain,
 * thousandths, hours-to-minutes and 8-prefixed signed forms. Each value kind has a private helper
 * that does the work, and the public and package methods below forward to those helpers unchanged.
 * The helpers answer null on empty or unparsable text rather than throwing, while the date methods
 * pass ParseException to the caller. Every date and time format is read in UTC, so results do not
 * shift with the device time zone.
 */
package aero.panasonic.inflight.services.flightdata.v2;

import aero.panasonic.inflight.services.utils.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

final class Formatter {
    static {
        String[] phases = {"unknown_phase", "power_up", "engines_start", "take_off_power", "accelerating", "lift_off",
                "climb", "cruising", "descending", "approach", "go_around", "flare", "touchdown", "taxi_to_stop",
                "engines_stop", "maintenance"};
    }

    private static String toHourMinuteText(String textIn) {
        try {
            // Parsing and formatting in the same zone cancel out, so "0930" becomes "09:30". A
            // ParseException yields null without logging.
            DateFormat dfIn = new SimpleDateFormat("HHmm");
            dfIn.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = dfIn.parse(textIn);

            DateFormat dfOut = new SimpleDateFormat("HH:mm");
            dfOut.setTimeZone(TimeZone.getTimeZone("UTC"));
            return dfOut.format(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A bad part leaves only that field null. The whole result is null only when something outside
     * parseCoordinate's own try throws, such as a null argument.
     */
    private static Coordinate parseCoordinateObject(String lat, String lon) {
        try {
            Coordinate coord = new Coordinate();
            coord.Latitude = parseCoordinate(lat);
            coord.Longitude = parseCoordinate(lon);
            return coord;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Double parseCoordinate(String s) {
        // Degrees at 2..5, tenths of minutes at 5..8; a leading 8 marks a negative value
        if (s.length() < 8) return null;
        String degreeText = s.substring(2, 5);
        String minuteText = s.substring(5, 8);
        try {
            double degree = Double.parseDouble(degreeText);
            double minute = Double.parseDouble(minuteText);
            // Minutes are given in tenths, so dividing by 600 gives degrees. For example,
            // "80045123" reads degrees "045" and minutes "123", giving 45 + 123/600 = 45.205,
            // which the leading 8 negates to -45.205. Characters after index 7 are ignored.
            double coordinate = degree + (minute / 600.0);

            return s.startsWith("8") ? -coordinate : coordinate;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseSignedInteger(String s) {
        // A leading 8 marks a negative value
        if (s.isEmpty()) return null;

        try {
            // "8123" becomes "-123", giving -123. A lone "8" becomes "-", which fails to parse and
            // yields null.
            s = s.startsWith("8") ? "-" + s.substring(1) : s;
            int value = Integer.valueOf(s);
            return value;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Double parseThousandth(String s) {
        if (s.isEmpty()) return null;

        try {
            double d = Double.parseDouble(s);
            // "12345" gives 12.345.
            return d / 1000.0;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseMinutes(String s) {
        // Hours to rounded minutes; a leading 8 marks a negative value
        if (s.isEmpty()) return null;

        try {
            s = s.startsWith("8") ? "-" + s.substring(1) : s;
            float hour = Float.valueOf(s);
            // "1.5" gives 90 and "80.25" becomes "-0.25", giving -15. Math.round on a float rounds
            // halves up, so "0.0125" hours (0.75 minutes) gives 1.
            int minutes = Math.round(hour * 60f);
            return minutes;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseUnsignedInteger(String s) {
        if (s.isEmpty()) return null;

        try {
            // Integer.parseInt also accepts a leading minus, so "-5" gives -5. Text outside the
            // int range fails and yields null.
            return Integer.parseInt(s);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseIntegerText(String s) {
        if (s.isEmpty()) return null;

        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    /**
     * Behaves the same as parseUnsignedInteger, parseIntegerText and parseIntegerValue.
     */
    private static Integer parseIntegerOrNull(String s) {
        if (s.isEmpty()) return null;

        try {
            int value = Integer.valueOf(s);
            return value;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    private static Integer parseIntegerValue(String s) {
        if (s.isEmpty()) return null;

        try {
            int value = Integer.valueOf(s);
            return value;
        } catch (Exception e) {
            Log.exception(e);
            return null;
        }
    }

    public static Date toDateTimeFromIICore(String s) throws ParseException {
        Log.d("Formatter", "toDateTimeFromIICore s=" + s);
        // Digits in a SimpleDateFormat pattern are literal, so the text must begin with "00",
        // followed by day, month, two-digit year, hour and minute. The two-digit year is resolved
        // within the century window SimpleDateFormat sets around the current time.
        DateFormat df = new SimpleDateFormat("00ddMMyyHHmm");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date dateTime = df.parse(s);
        return dateTime;
    }

    public static Date toDate2FromIICore(String s) throws ParseException {
        Log.d("Formatter", "toDate2FromIICore s=" + s);
        // Same layout as toDateTimeFromIICore without the hour and minute, so the time is midnight
        // UTC.
        DateFormat df = new SimpleDateFormat("00ddMMyy");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date d = df.parse(s);
        return d;
    }

    public static Date toDateTime(String s) throws ParseException {
        // The quoted Z is matched as plain text, not read as a zone, so the UTC setting supplies
        // the zone.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.parse(s);
    }

    public static Date toDate2FromFS(String s) throws ParseException {
        Log.d("Formatter", "toDate2FromFS s=" + s);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.parse(s);
    }

    /**
     * All three forward to toHourMinuteText and return identical results.
     */
    public static String toHourMinute(String s) { return toHourMinuteText(s); }
    public static String toHourMinuteUtc(String s) { return toHourMinuteText(s); }
    public static String toHourMinuteString(String s) { return toHourMinuteText(s); }

    /**
     * These six aliases share parseIntegerOrNull, so they behave identically.
     */
    public static Integer parseIntegerCode(String s) { return parseIntegerOrNull(s); }
    public static Integer parseIntegerLabel(String s) { return parseIntegerOrNull(s); }
    public static Integer parseIntegerTag(String s) { return parseIntegerOrNull(s); }
    public static Integer parseIntegerIndex(String s) { return parseIntegerOrNull(s); }
    public static Integer parseIntegerCount(String s) { return parseIntegerOrNull(s); }
    public static Integer parseIntegerNullable(String s) { return parseIntegerOrNull(s); }

    /**
     * Apart from parseThousandthValue, these forward to helpers that behave exactly like
     * parseIntegerOrNull.
     */
    public static Integer parseIntegerPlain(String s) { return parseUnsignedInteger(s); }
    public static Double parseThousandthValue(String s) { return parseThousandth(s); }
    public static Integer parseIntegerStrict(String s) { return parseIntegerText(s); }
    public static Integer parseIntegerBase10(String s) { return parseIntegerValue(s); }

    /**
     * Both use the 8-means-negative rule of parseSignedInteger.
     */
    public static Integer parseSignedValue(String s) { return parseSignedInteger(s); }
    public static Integer parseSignedNumber(String s) { return parseSignedInteger(s); }

    /**
     * Both convert hours to rounded minutes through parseMinutes.
     */
    public static Integer parseMinutesValue(String s) { return parseMinutes(s); }
    public static Integer parseMinutesRounded(String s) { return parseMinutes(s); }

    /**
     * All three forward to parseCoordinateObject.
     */
    static Coordinate toCoordinate(String lat, String lon) { return parseCoordinateObject(lat, lon); }
    static Coordinate parseCoordinatePair(String lat, String lon) { return parseCoordinateObject(lat, lon); }
    static Coordinate toCoordinateObject(String lat, String lon) { return parseCoordinateObject(lat, lon); }

    /**
     * Each returns its argument unchanged, so null stays null.
     */
    public static String parseText(String s) { return s; }
    public static String parseRawString(String s) { return s; }
    public static String asString(String s) { return s; }
    public static String asText(String s) { return s; }
    public static String rawValue(String s) { return s; }
    public static String passThrough(String s) { return s; }

    /**
     * Each field is null when its text was too short or unparsable.
     */
    public static class Coordinate {
        public Double Latitude;
        public Double Longitude;
    }
}
