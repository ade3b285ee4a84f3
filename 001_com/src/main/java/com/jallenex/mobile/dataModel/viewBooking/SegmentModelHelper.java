/*
 * Static formatters that read a segment's departure date as yyyy-MM-dd. They render it again as a
 * two-digit day, as a locale-specific day-and-month pattern, or as a short month name, all through
 * DateFormatHandler.localizeDatePattern.
 */
package com.jallenex.mobile.dataModel.viewBooking;

import com.jallenex.mobile.handlers.DateFormatHandler;
import com.jallenex.mobile.handlers.LocalizedStrings;
import com.jallenex.mobile.dataModel.viewBooking.SegmentModel;

public class SegmentModelHelper {

    public static String getDay(SegmentModel model) {
        return DateFormatHandler.localizeDatePattern("yyyy-MM-dd", model.getTransport().getTimeAndDate().getDepartureDate(), "dd", null);
    }

    public static String getDayAndMonth(SegmentModel model) {
        // The output pattern is itself a localized string, so the day-and-month shape varies per
        // locale.
        String dateFormat = LocalizedStrings.get("mmb.frmBeforeYouFly.dateFormat");
        return DateFormatHandler.localizeDatePattern("yyyy-MM-dd", model.getTransport().getTimeAndDate().getDepartureDate(), dateFormat, null);
    }

    public static String getMonth(SegmentModel model) {
        return DateFormatHandler.localizeDatePattern("yyyy-MM-dd", model.getTransport().getTimeAndDate().getDepartureDate(), "MMM", null);
    }
}
