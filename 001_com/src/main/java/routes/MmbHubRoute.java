/*
 * Opens the manage-booking hub of a booking (its router is registered by the app; the hub itself is out of
 * the build, see the README): the caller, the user name, the booking's key, its reference, an intent to
 * forward and whether the hub relaunches.
 */
package routes;

import android.content.Context;
import android.content.Intent;

public interface MmbHubRoute {
    void openMmbHub(Context context, String caller, String userName, String bookingKey, String bookingReference,
                    Intent forwardIntent, boolean relaunch);
}
