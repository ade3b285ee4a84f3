/*
 * Leaves a booking flow for the page it started from, the app's home with its booking panel (the app registers
 * the router, e.g. module.ndcBooking's BookingHomeRouter).
 */
package routes;

import android.app.Activity;

public interface BookingHomeRoute {
    void navigate(Activity activity);
}
