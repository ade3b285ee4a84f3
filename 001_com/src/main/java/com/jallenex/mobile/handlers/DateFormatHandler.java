/*
 * Converts date strings between patterns and builds localized date text, relative ages and update
 * timestamps. Several methods return an empty string, null, the input or a sentinel instead of
 * throwing on bad input. localizeDatePattern and localizeDateNoLocale find pattern runs with
 * findPatternRun, format each field separately, swap month and weekday values for labels from
 * LocalizationLookup selectors via findSelectorLabel, then substitute them into the output
 * pattern. renderUpdateTimestamp and timeAgo fill Mustache templates whose text and masks come
 * from localization keys, and timeAgo relies on daysBetween and millisBetween, which share a GMT
 * parse.
 */
package com.jallenex.mobile.handlers;

import android.text.TextUtils;

import com.jallenex.mobile.core.data.SelectorModel;
import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.utils.CxUtils;
import com.jallenex.mobile.utils.TimeZoneHelper;
import com.orhanobut.logger.Logger;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateFormatHandler {
    private static final String TAG = "DateFormatHandler";

    /**
     * These strings are SimpleDateFormat pieces and also the seeds for findPatternRun, which
     * repeats only their last character.
     */
    public static final String YEAR = "yyyy";
    public static final String MONTH = "MM";
    public static final String DAY_IN_MONTH = "dd";
    public static final String TIME = "HH:mm";
    public static final String WEEK          = "EEE";
    public static final String TIMEZONE_GMT  = "GMT";
    public static final String TIMEZONE_CHINA  = "GMT+08:00";

    /**
     * Parses with the from pattern under a US locale in the device's default zone, then formats
     * the same instant with the to pattern under the given locale, so month and weekday words come
     * out in that locale. Only a ParseException is caught, and it yields an empty string.
     */
    public static String reformatDate(String date, String from, String to, Locale locale) {
        String newDate = "";

        try {
            Calendar cal = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat(from, Locale.US);
            cal.setTime(sdf.parse(date));

            sdf = new SimpleDateFormat(to, locale);
            String toFormat = sdf.format(cal.getTime()); // returns format with translated words
            newDate = toFormat;

        } catch (ParseException e) {
        }

        return newDate;
    }

    /**
     * Seconds are multiplied by 1000 to get epoch milliseconds (1700 becomes 1,700,000) and
     * formatted in the default zone with a numeric offset such as +0800, the exact pattern
     * renderUpdateTimestamp requires. Long.parseLong throws on non-numeric input and nothing here
     * catches it.
     */
    public static String formatEpochSeconds(String epochSeconds, final String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        return renderUpdateTimestamp(sdf.format(Long.parseLong(epochSeconds) * 1000), pattern);
    }

    /**
     * Formats with US English names first. Only when the output pattern contains an E is the first
     * weekday selector value found in the result, whole or by its first three letters, replaced
     * with its label. The break stops after one replacement.
     */
    public static String localizeFormattedDate(String isoDate, String dateFormat, String outputFormat) {
        String date = reformatDate(isoDate, dateFormat, outputFormat, Locale.US);

        if (outputFormat.contains("E")) {
            // then localize the week days if it shown in output format
            List<SelectorModel> list = LocalizationLookup.getSelectors2("common.shortWeekdaySelector");

            if (list != null) {
                for (SelectorModel obj : list) {
                    if (date.contains(obj.getValue())) {
                        date = date.replace(obj.getValue(), obj.getLabel());
                        break;

                    } else if (date.contains(obj.getValue().substring(0, 3))) {
                        date = date.replace(obj.getValue().substring(0, 3), obj.getLabel());
                        break;

                    }
                }
            }
        }

        return date;
    }
    /**
     * Returns the first matching run, or an empty string. The quantifier binds only to the last
     * character of dateType, so MONTH finds 2 to 6 M, DAY_IN_MONTH 2 to 6 d, WEEK 3 to 7 E, YEAR 4
     * to 8 y and TIME HH: plus 2 to 6 m; a lone M or d is never found. For "EEE, dd MMM" the runs
     * are EEE, dd and MMM.
     */
    public static String findPatternRun(String format, String dateType){
        Matcher matchStr;
        Pattern pattern = Pattern.compile(dateType + "{1,5}");
        String patternStr = "";
        matchStr = pattern.matcher(format);
        if(matchStr.find()) {
            patternStr = matchStr.group();
        }
        return patternStr;
    }
    /**
     * Formats inputDate (parsed with inputFormat) into outputFormat, replacing month and
     * weekday names with localized labels. Returns an empty string when the date cannot be parsed.
     */
    public static String localizeDatePattern(String inputFormat, String inputDate,String outputFormat, TimeZone timeZone){
        // The parse result serves only as a validity check; every field below is formatted again
        // from the raw inputDate.
        Date tempDate = CxUtils.parseDate(inputDate,inputFormat);
        //Default return empty when Date cannot be parsed
        if (CxUtils.isEmpty(inputDate) || CxUtils.isEmpty(outputFormat) || tempDate == null) {
            return "";
        }

        String monthPatternStr = "";
        String dayOfMonthPatternStr = "";
        String dayOfWeekPatternStr = "";
        String time24PatternStr = "";
        String yearPatternStr = "";
        String tmptValues = "";

        // Each run is the literal text later replaced in outputFormat; an absent run stays empty
        // and its replacement is skipped.
        monthPatternStr = findPatternRun(outputFormat,MONTH);
        dayOfMonthPatternStr = findPatternRun(outputFormat,DAY_IN_MONTH);
        dayOfWeekPatternStr = findPatternRun(outputFormat,WEEK);
        time24PatternStr = findPatternRun(outputFormat,TIME);
        yearPatternStr = findPatternRun(outputFormat,YEAR);

        if(timeZone == null){
            timeZone = TimeZone.getTimeZone(TIMEZONE_GMT);
        }
        // Each field is formatted on its own with US text. Month is requested with MM and weekday
        // with EEEE, and those strings are what findSelectorLabel compares with selector values.
        tmptValues = CxUtils.convertDateWithZone(inputFormat, inputDate, dayOfMonthPatternStr, timeZone, Locale.US);
        String 	dayNumberStr 	= tmptValues;
        tmptValues = CxUtils.convertDateWithLocales(inputFormat,inputDate,"MM", Locale.US, timeZone, Locale.US);
        String 	monthStr 		= tmptValues;
        tmptValues = CxUtils.convertDateWithLocales(inputFormat,inputDate,"EEEE", Locale.US, timeZone, Locale.US);
        String 	weekDayStr 		= tmptValues;
        tmptValues = CxUtils.convertDateWithZone(inputFormat,inputDate,time24PatternStr, timeZone, Locale.US);
        String 	time24Str 		= tmptValues;
        tmptValues = CxUtils.convertDateWithZone(inputFormat,inputDate,"yyyy", timeZone, Locale.US);
        String  yearStr         = tmptValues;

        // With a two-letter or absent month run beside a day run, the short month selector is
        // used; three or more letters use the full month selector; a short run with no day run
        // keeps the numeric month. A selector with no matching value turns the month into an empty
        // string.
        if (monthPatternStr.length() < 3 && dayOfMonthPatternStr.length() != 0) {
            monthStr = findSelectorLabel("common.shortMonthSelectorMobile", monthStr);
        }
        else if (monthPatternStr.length() >= 3) {
            monthStr = findSelectorLabel("common.monthSelector", monthStr);
        }

        // Same rule with the cut at three letters: EEE, or no weekday run, beside a day run picks
        // the short weekday labels, and four or more E pick the full ones.
        if (dayOfWeekPatternStr.length() <= 3 && dayOfMonthPatternStr.length() != 0) {
            weekDayStr = findSelectorLabel("common.shortWeekdaySelector", weekDayStr);
        }
        else if (dayOfWeekPatternStr.length() > 3) {
            weekDayStr = findSelectorLabel("common.fullWeekdaySelector", weekDayStr);
        }

        // String.replace swaps every literal occurrence, in this order, so text inserted by an
        // earlier step is searched again by the later patterns.
        String outputDate = outputFormat;

        if (!TextUtils.isEmpty(monthPatternStr)) {
            outputDate = outputDate.replace(monthPatternStr, monthStr); //first replace month pattern with month
        }
        if (!TextUtils.isEmpty(dayOfMonthPatternStr)) {
            outputDate = outputDate.replace(dayOfMonthPatternStr, dayNumberStr);
        }
        if (!TextUtils.isEmpty(dayOfWeekPatternStr)) {
            outputDate = outputDate.replace(dayOfWeekPatternStr, weekDayStr);
        }
        if (!TextUtils.isEmpty(time24PatternStr)) {
            outputDate = outputDate.replace(time24PatternStr, time24Str);
        }
        if (!TextUtils.isEmpty(yearPatternStr)) {
            outputDate = outputDate.replace(yearPatternStr, yearStr);
        }

        return outputDate;

    }
    /**
     * @return {@link String} of the reformatted date with the timezone accompanying the Location code,
     * or the original date when it cannot be reformatted
     */
    public static String reformatJodaDate(String originalDate, String originalFormat, String outputFormatStr, String timezoneCode, Locale locale){
        // Starting from the input means any failure, such as an unknown zone ID or a pattern
        // mismatch, returns originalDate unchanged.
        String ret = originalDate;

        try {
            final String timezone = TimeZoneHelper.getTimezoneByAirportCode(timezoneCode);
            DateTimeZone timeZone = DateTimeZone.forID(timezone);
            // The input is read as wall time in the zone that TimeZoneHelper gives for the code.
            DateTime dateTime = DateTime.parse(originalDate, DateTimeFormat.forPattern(originalFormat).withLocale(locale).withZone(timeZone));

            // This formatter sets no zone or locale, so Joda prints in the parsed DateTime's zone
            // with the default locale.
            DateTimeFormatter fmt = DateTimeFormat.forPattern(outputFormatStr);
            ret = fmt.print(dateTime);
        } catch (Exception e) { }
        return ret;
    }
    /**
     * Linear search for the entry whose value equals the text exactly; returns its label, or an
     * empty string when nothing matches or the list is null. Weekday text is passed here as well
     * as month text.
     */
    private static String findSelectorLabel(String selectorId, String monthStr) {
        List<SelectorModel> list = LocalizationLookup.getSelectors2(selectorId);

        if(list != null) {
            for (SelectorModel obj : list) {
                if (obj.getValue().equals(monthStr)) {
                    return obj.getLabel();
                }
            }
        }

        return "";
    }
    /**
     * raw must parse as "yyyy-MM-dd'T'HH:mm:ssZ", e.g. "...+0800"; otherwise this returns "".
     * Template variables left out of the context render as "".
     */
    public static String renderUpdateTimestamp(String raw, final String pattern) {
        final Date date = CxUtils.parseDate(raw, "yyyy-MM-dd'T'HH:mm:ssZ");
        if (date == null) {
            return "";
        }
        final Calendar calendar = Calendar.getInstance();
        // Every field is rendered in the default zone, and timezoneOffsetText reads that same zone
        // at this instant, so the shown offset matches the shown time.
        final TimeZone timeZone = TimeZone.getDefault();
        calendar.setTime(date);
        // pattern is a localization key whose label is the Mustache template, not a date pattern.
        String template = LocalizationLookup.getLocalizedLabel(pattern);
        Template mustache = Mustache.compiler().defaultValue("").compile(template);

        Map<String, String> context = new HashMap<String, String>();
        // The masks also come from localization keys; formatDateWithZone strips any square
        // brackets in them before use.
        String formatDateTime = LocalizationLookup.getLocalizedLabel("common.dateTimeFormat");
        context.put("datetime", formatDateWithZone(raw, formatDateTime, timeZone));

        String dMaskFormat = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.lastUpdateTimestampDateFormat");
        context.put("date", formatDateWithZone(raw, dMaskFormat, timeZone));

        String tMaskFormat = LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.lastUpdateTimestampTimeFormat");
        context.put("time", formatDateWithZone(raw, tMaskFormat, timeZone));

        context.put("timezone", timezoneOffsetText(calendar));

        template = mustache.execute(context);
        return template;
    }

    /**
     * Reads the default zone's offset at the calendar's instant, so daylight saving counts, and
     * keeps the sign and whole hours only. +5:30 is 19,800,000 ms, which divides to 5 and gives
     * +5; -3:30 gives -3; zero gives +0. The %01d format pads nothing.
     */
    public static String timezoneOffsetText(Calendar calendar) {
        TimeZone tz = TimeZone.getDefault();
        int offsetMillis = tz.getOffset(calendar.getTimeInMillis());
        int offsetHours = Math.abs(offsetMillis / 1000 / 60 / 60);
        final String formattedHours = String.format("%01d", offsetHours);

        return (offsetMillis >= 0 ? "+" : "-") + formattedHours;
    }

    /**
     * Removes every [ and ] from the mask; dateString must match yyyy-MM-dd'T'HH:mm:ssZ or the
     * result is empty.
     */
    public static String formatDateWithZone(String dateString, String mask, TimeZone localTimeZone) {
        String t_mask = mask.replace("[", "").replace("]", "");
        return localizeDateNoLocale("yyyy-MM-dd'T'HH:mm:ssZ", dateString, t_mask, localTimeZone);
    }

    /**
     * Same steps as localizeDatePattern, except that the last argument to each CxUtils call is
     * null rather than Locale.US.
     */
    public static  String localizeDateNoLocale(String inputFormat, String inputDate,String outputFormat, TimeZone timeZone){
        Date tempDate = CxUtils.parseDate(inputDate,inputFormat);
        //Default return empty when Date cannot be parsed
        if (CxUtils.isEmpty(inputDate) || CxUtils.isEmpty(outputFormat) || tempDate == null) {
            return "";
        }

        String monthPatternStr = "";
        String dayOfMonthPatternStr = "";
        String dayOfWeekPatternStr = "";
        String time24PatternStr = "";
        String yearPatternStr = "";
        String tmptValues = "";

        monthPatternStr = findPatternRun(outputFormat,MONTH);
        dayOfMonthPatternStr = findPatternRun(outputFormat,DAY_IN_MONTH);
        dayOfWeekPatternStr = findPatternRun(outputFormat,WEEK);
        time24PatternStr = findPatternRun(outputFormat,TIME);
        yearPatternStr = findPatternRun(outputFormat,YEAR);

        if(timeZone == null){
            timeZone = TimeZone.getTimeZone(TIMEZONE_GMT);
        }
        tmptValues = CxUtils.convertDateWithZone(inputFormat, inputDate, dayOfMonthPatternStr, timeZone, null);
        String 	dayNumberStr 	= tmptValues;
        tmptValues = CxUtils.convertDateWithLocales(inputFormat,inputDate,"MM", Locale.US, timeZone, null);
        String 	monthStr 		= tmptValues;
        tmptValues = CxUtils.convertDateWithLocales(inputFormat,inputDate,"EEEE", Locale.US, timeZone, null);
        String 	weekDayStr 		= tmptValues;
        tmptValues = CxUtils.convertDateWithZone(inputFormat,inputDate,time24PatternStr, timeZone, null);
        String 	time24Str 		= tmptValues;
        tmptValues = CxUtils.convertDateWithZone(inputFormat,inputDate,"yyyy", timeZone, null);
        String  yearStr         = tmptValues;

        if (monthPatternStr.length() < 3 && dayOfMonthPatternStr.length() != 0) {
            monthStr = findSelectorLabel("common.shortMonthSelectorMobile", monthStr);
        }
        else if (monthPatternStr.length() >= 3) {
            monthStr = findSelectorLabel("common.monthSelector", monthStr);
        }

        if (dayOfWeekPatternStr.length() <= 3 && dayOfMonthPatternStr.length() != 0) {
            weekDayStr = findSelectorLabel("common.shortWeekdaySelector", weekDayStr);
        }
        else if (dayOfWeekPatternStr.length() > 3) {
            weekDayStr = findSelectorLabel("common.fullWeekdaySelector", weekDayStr);
        }

        String outputDate = outputFormat;

        if (!TextUtils.isEmpty(monthPatternStr)) {
            outputDate = outputDate.replace(monthPatternStr, monthStr); //first replace month pattern with month
        }
        if (!TextUtils.isEmpty(dayOfMonthPatternStr)) {
            outputDate = outputDate.replace(dayOfMonthPatternStr, dayNumberStr);
        }
        if (!TextUtils.isEmpty(dayOfWeekPatternStr)) {
            outputDate = outputDate.replace(dayOfWeekPatternStr, weekDayStr);
        }
        if (!TextUtils.isEmpty(time24PatternStr)) {
            outputDate = outputDate.replace(time24PatternStr, time24Str);
        }
        if (!TextUtils.isEmpty(yearPatternStr)) {
            outputDate = outputDate.replace(yearPatternStr, yearStr);
        }

        return outputDate;
    }

    /**
     * Uses the default locale, and timeZone when given or else the default zone. Any failure is
     * logged and gives null, so callers must check.
     */
    public static Date parseDate(String dateString, String fromFormat, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(fromFormat);

        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }

        Date date = null;
        try {
            date = sdf.parse(dateString);

        } catch (Exception ex) {
            ex.printStackTrace();
            Logger.t(TAG).e("Error getDateFromString : " + dateString + " with pattern " + fromFormat + " \n " + ex.toString());
        }
        return date;
    }

    /**
     * Both strings are read as GMT with a US locale, so the result is date2 minus date1 in
     * milliseconds, positive when date2 is later. Any failure returns Integer.MAX_VALUE widened to
     * long, a sentinel that daysBetween checks.
     */
    public static long millisBetween(String date1, String date2, String pattern) {
        SimpleDateFormat j_formatter = new SimpleDateFormat(pattern,Locale.US);
        j_formatter.setTimeZone(TimeZone.getTimeZone(DateFormatHandler.TIMEZONE_GMT));
        long diff = 0;
        try{
            Date dateObj1 = j_formatter.parse(date1);
            Date dateObj2 = j_formatter.parse(date2);
            long millis1 = dateObj1.getTime();
            long millis2 = dateObj2.getTime();
            diff = millis2 - millis1;
        }
        catch(Exception ex){
            ex.printStackTrace();
            return Integer.MAX_VALUE;
        }
        return diff;
    }

    public static String formatDate(Date sourceDate, String format, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);

        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        String dateString = null;
        try{
            dateString = sdf.format(sourceDate);
        }catch(Exception ex){
            ex.printStackTrace();
            Logger.t(TAG).e("Error getStringFromDate : " + sourceDate.getTime() + " with pattern " + format + "\n" + ex.toString());

        }
        return dateString;
    }
    /**
     * Division truncates toward zero: 47 hours (169,200,000 ms) gives 1 and -36 hours gives -1.
     * The failure sentinel passes through unchanged.
     */
    public static int daysBetween(String date1, String date2, String pattern) {
        int daysBetween = 0;
        long diff = millisBetween(date1, date2, pattern);

        if (diff == Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        } else {
            daysBetween = (int) (diff / (24 * 60 * 60 * 1000));
        }
        return daysBetween;
    }

    /**
     * rawDate must be yyyy-MM-dd'T'HH:mm:ss in GMT, matching how the current time is written here.
     * Under one day gives just-now, minutes or hours text, with any future time landing on just
     * now; 1 to 7 days give a day count; anything else, including the failure sentinel, formats
     * the date itself.
     */
    public static String timeAgo(String rawDate) {
        TimeZone timeZone = TimeZone.getTimeZone("GMT");
        Date dateObj = new Date();
        String sourceDate = formatDate(dateObj, "yyyy-MM-dd'T'HH:mm:ss", timeZone);
        String date = rawDate;

        String ago = "";
        int dayAgo = DateFormatHandler.daysBetween(date, sourceDate,"yyyy-MM-dd'T'HH:mm:ss");
        if(dayAgo < 1){
            int minAgo = 0;

            long diffMillis = DateFormatHandler.millisBetween(date, sourceDate, "yyyy-MM-dd'T'HH:mm:ss");
            // The cast happens before division. In the branches that use these values diffMillis
            // lies between one minute and one day and fits an int: 150,000 ms gives 2 minutes, and
            // 10,740,000 ms gives 2 hours.
            int diffMins = (int)diffMillis/(60 * 1000);
            int diffHours = (int)diffMillis/(60 * 60 * 1000);
            if (diffMillis < 60 * 1000) {
                String templateStr = LocalizationLookup.getLocalizedLabel("notificationsHub.justNow");
                ago = templateStr;
            }
            else if (diffMillis < 60 * 60 * 1000) {
                minAgo = diffMins;
                String templateStr = LocalizationLookup.getLocalizedLabel("notificationsHub.within1Hour");
                Template template = Mustache.compiler().defaultValue("").compile(templateStr);
                Map<String, String> context = new HashMap<String, String>();
                context.put("minute", Integer.toString(minAgo));
                ago = template.execute(context);
            }
            else {
                minAgo = diffHours;
                String templateStr = LocalizationLookup.getLocalizedLabel("notificationsHub.within24hoursAgo");
                Template template = Mustache.compiler().defaultValue("").compile(templateStr);
                Map<String, String> context = new HashMap<String, String>();
                context.put("hour", Integer.toString(minAgo));
                ago = template.execute(context);
            }
        }
        else if(dayAgo < 8) {
            String templateStr = LocalizationLookup.getLocalizedLabel("notificationsHub.within1Week");
            Template template = Mustache.compiler().defaultValue("").compile(templateStr);
            Map<String, String> context = new HashMap<String, String>();
            context.put("day", Integer.toString(dayAgo));
            ago = template.execute(context);
        }
        else {
            String templateStr = LocalizationLookup.getLocalizedLabel("notificationsHub.outside24hoursAgo");
            // The localized label here is itself a SimpleDateFormat pattern; the date is parsed as
            // GMT but printed in the default zone and locale, and an unparseable rawDate gives an
            // empty string.
            Date d = parseDate(date, "yyyy-MM-dd'T'HH:mm:ss", TimeZone.getTimeZone(DateFormatHandler.TIMEZONE_GMT));
            SimpleDateFormat sdf = new SimpleDateFormat(templateStr, Locale.getDefault());
            String formattedDate = d != null ? sdf.format(d) : "";
            ago = formattedDate;
        }
        return ago;
    }
}
