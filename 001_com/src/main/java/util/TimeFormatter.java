package util;

import java.util.Date;

/** Times a step of the travel-document check for its event log. */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    /** The whole seconds from the step's start until now, as the event log's time used. */
    public static int formatDate(Date start) {
        return (int) ((System.currentTimeMillis() - start.getTime()) / 1000);
    }
}
