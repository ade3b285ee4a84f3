/* The page a manage-booking screen leaves for when the booking is not (or no longer) the one asked for: the booking list. */
package destinations;

import android.app.Activity;

public interface BookingMismatchDestination {
    void navigate(Activity activity);

    void navigate(Activity activity, String bookingCompoundKey);
}
