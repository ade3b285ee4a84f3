package com.jallenex.mobile.dataModel.common;

import com.jallenex.mobile.core.utils.DateFormats;
import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.utils.CxUtils;

import java.io.Serializable;

/**
 * Holds a timestamp string and its source, and formats the timestamp for flight-status cards.
 */
public class LatestUpdatedTimeModel implements Serializable {

    private String date;
    private String source;

    public String getDate() {
        return date;
    }

    public String getFlightStatusDetailCardDateFormat() {
        // Reformats the date with the localized flight-status date pattern.
        return DateFormatHandler.formatDateWithZone(this.date, LocalizedStrings.getString("flightstatus.frmFlightStatusSearchResult.dateFormat"), null);
    }

    public String getSource() {
        return source;
    }

    /**
     * Converts the date from the full date format to the default time format; an empty conversion
     * result shows as "--".
     */
    public String getTimeString() {

        String result = DateFormatHandler.localizeFormattedDate(this.date, DateFormats.DATE_FORMAT_FULL_DATE_VALUE, DateFormats.DATE_FORMAT_DEFAULT_TIME_VALUE);
        return CxUtils.isEmpty(result) ? "--" : result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
