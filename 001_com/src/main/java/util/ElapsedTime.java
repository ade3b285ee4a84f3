package util;

import java.util.Date;

/** Times a step of the travel-document check for its event log. */
public final class ElapsedTime {
    private ElapsedTime() {
    }

    /** The whole seconds from the step's start until now, as the event log's time used. */
    public static int secondsSince(Date start) {
        return (int) ((System.currentTimeMillis() - start.getTime()) / 1000);
    }
}
