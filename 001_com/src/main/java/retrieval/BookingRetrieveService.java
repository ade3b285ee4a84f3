/*
 * Retrieves bookings again for a screen whose load failed: one booking by its token, or the list
 * the action names (detail or summary). Reached through the app router; it names the hosts whose
 * load-failed card retries through it (the hub activity, a parent fragment such as the bookings tab).
 */
package retrieval;

import android.content.Context;

public interface BookingRetrieveService {
    void retrieveByToken(Context context, String bookingToken);

    void retrieve(Context context, String action, boolean fromHub);

    boolean isActivityHostEnabled();

    Class<?> getHostActivityClass();

    boolean isFragmentHostEnabled();
}
