/*
 * Opens the seat map (its router is registered by the app; the seat pages are out of the build, see the
 * README): for the segment and passengers of a bundle, or a booking's boarding guide by its reference.
 */
package routes;

import android.content.Context;
import android.os.Bundle;

public interface SeatMapRoute {
    void openSeatMap(Context context, Bundle bundle);

    void open(Context context, String bookingReference);
}
