/*
 * Routes each boarding guide action to a navigation effect: opening the flight token or bag drop
 * entry screens, starting the booking flow, or passing a URL to a browser callback supplied by the
 * caller. Every launch uses the context given at construction, and collect handles one action per
 * call.
 */
package com.jallenex.mobile.module.boardingGuide

import android.content.Context
import com.jallenex.mobile.module.flightToken.BagDropEntryPageActivity
import com.jallenex.mobile.module.flightToken.FlightTokenEntryPageActivity
import com.jallenex.mobile.utils.BookingFlowStarter

internal class BoardingGuideActionCollector(
    private val context: Context,
    private val onOpenInAppBrowserClick: (deepLink: String, screenName: String?) -> Unit,
) {
    suspend fun collect(action: BoardingGuideAction) {
        when (action) {
            is BoardingGuideAction.FlightToken ->
                FlightTokenEntryPageActivity.startFlightToken(context, true, action.token)

            is BoardingGuideAction.BagDrop ->
                BagDropEntryPageActivity.startBagDropFromHome(context, action.isLoggedIn, action.pnr)

            is BoardingGuideAction.BookingFlow -> {
                // The booking flow receives the passenger's names, route and departure date from
                // the action along with the booking reference.
                BookingFlowStarter(
                    context = context,
                    bookingReference = action.bookingReference,
                    lastname = action.lastName,
                    firstname = action.firstName,
                    origin = action.origin,
                    destination = action.destination,
                    departureDate = action.departureDate,
                ).start()
            }

            is BoardingGuideAction.OpenBrowser -> {
                // Opening the browser is left to the caller, and the action's title is passed on
                // as the screen name, which may be null.
                onOpenInAppBrowserClick(action.url, action.title)
            }
        }
    }
}
