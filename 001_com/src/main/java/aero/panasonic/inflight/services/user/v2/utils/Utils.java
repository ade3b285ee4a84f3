package aero.panasonic.inflight.services.user.v2.utils;

/**
 * Helpers of the user data (v2) items.
 */
public final class Utils {

    private Utils() {}

    /** The time of a change to an item, in milliseconds since the epoch; sync keeps the later of two. */
    public static long getTimeStamp() {
        return System.currentTimeMillis();
    }
}
