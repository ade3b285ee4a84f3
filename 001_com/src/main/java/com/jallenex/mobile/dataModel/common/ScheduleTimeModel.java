/*
 * Wraps one date-time string and formats it for display: a full date using a localized pattern, or
 * an hours-and-minutes time with a placeholder fallback.
 */
package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.core.localization.LocalizationLookup;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;
import java.util.TimeZone;

public class ScheduleTimeModel implements Serializable {

    public static final String TAG = "ScheduleTimeModel";
    private String date;

    public String getDate() {
        return date;
    }

    /**
     * The pattern is looked up by localization key on every call. A null TimeZone is passed, so
     * zone handling is left to DateFormatHandler.
     */
    public String getFlightStatusDetailCardDateFormat() {
        return DateFormatHandler.formatDateWithZone(date, LocalizationLookup.getLocalizedLabel("flightstatus.frmFlightStatusSearchResult.dateFormat"), (TimeZone) null);
    }

    /**
     * Reads date as pattern yyyy-MM-dd'T'HH:mm:ss and rewrites it as HH:mm through
     * CxUtils.convertGmtDate, running the conversion twice. It returns "--:--" whenever
     * CxUtils.isEmpty reports the converted result as empty.
     */
    public String getTimeString() {
        if (!CxUtils.isEmpty(CxUtils.convertGmtDate(date, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"))) {
            return CxUtils.convertGmtDate(date, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm");
        }
        return "--:--";
    }

    public void setDate(String date) {
        this.date = date;
    }
}
