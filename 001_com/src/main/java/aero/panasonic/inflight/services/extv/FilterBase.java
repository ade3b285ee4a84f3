package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The filter of a programme guide request, as it travels to the data service. Dates go out in UTC, in the
 * form that {@link RequestBase#getDateFromISO} reads back.
 */
abstract class FilterBase {

    protected abstract EPGFilterParcelable toParcelable();

    /** A null date gives null. */
    protected static String convertDateToString(Date date) {
        if (date == null) {
            return null;
        }
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
