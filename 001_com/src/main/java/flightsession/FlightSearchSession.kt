/* The flight search (booking flow) session: reset drops the trip session and the trip a finished search left, so a new search starts clean. */
package flightsession

import com.jallenex.cxmobile.tsp_aos.ui.pages.activties.main.utils.BookingStateCleaner
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState

object FlightSearchSession {
    fun reset() {
        TspAppState.clearSession()
        BookingStateCleaner.clear()
        BookingStateCleaner.reset()
    }
}
