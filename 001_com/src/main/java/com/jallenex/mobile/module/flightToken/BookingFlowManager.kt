/*
 * What the flight-token and bag-drop entry pages share (written from the pages' calls): the booking they act
 * on (its journey and model) and its passengers as list rows, the passenger picked, the page on screen while the
 * self bag drop runs, and where the pages go next (the single-token page, the booking's hub). Page and event
 * tracking are analytics: a plain stand-in that reports nowhere.
 */
package com.jallenex.mobile.module.flightToken

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.jallenex.cxmobile.router.MmbLauncher
import com.jallenex.cxmobile.router.MmbOpenBy
import com.jallenex.cxmobile.router.Router
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.MmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney
import listitem.PassengerListItem

object BookingFlowManager {

    /** The booking a token is made for: the journey and the booking's model. */
    class BookingContext(val journeyId: String, val model: MmbBookingModel?) {
        fun getBooking() = model
        fun getPnr(): String = model?.bookingReference ?: ""

        /** Whether there are several passengers, and the journey's passengers as list rows (once each). */
        fun getPassengerItems(): Pair<Boolean, List<PassengerListItem>> {
            val passengers = model?.segments.orEmpty()
                .filter { journeyId.isEmpty() || it.journeyId == journeyId }
                .flatMap { it.segmentPassengers.orEmpty() }
                .distinctBy { it.passengerId }
                .map { PassengerListItem(it.passengerId ?: "", it.displayName ?: "") }
            return (passengers.size > 1) to passengers
        }
    }

    var currentBookingContext: BookingContext? = null
    private var selectedPassenger: PassengerListItem? = null
    private var selectedPassengerId: String? = null
    /** The page on screen while the self bag drop runs, with its booking and passenger; null once hidden. */
    var screenState: Triple<String, String, String>? = null
    /** Whether registering for a single token is offered after the bag drop. */
    var singleTokenEnabled = false

    fun getBookingContext() = currentBookingContext

    fun findPassenger(passengerId: String?) =
        currentBookingContext?.getPassengerItems()?.second?.firstOrNull { it.passengerId == passengerId }

    fun setSelectedPassenger(passenger: PassengerListItem?) {
        selectedPassenger = passenger
    }

    fun saveSelectedPassengerId(passengerId: String?) {
        selectedPassengerId = passengerId
    }

    /** The product id of that passenger's segment in the journeys, or "". */
    fun getProductIdentifierDid(journeys: List<CprJourney>, passengerId: String) =
        journeys.flatMap { it.passengerSegments }.firstOrNull { it.passengerId == passengerId }?.cprProductIdentifierDID ?: ""

    fun getUniqueCustomerId(journeys: List<CprJourney>, passengerId: String) =
        journeys.flatMap { it.passengerSegments }.firstOrNull { it.passengerId == passengerId }?.cprUniqueCustomerId ?: ""

    fun showIneligibleReason(context: Context, reason: String) {
        AlertDialog.Builder(context).setMessage(reason).setPositiveButton(android.R.string.ok, null).show()
    }

    fun isSingleTokenEnabled() = singleTokenEnabled

    fun setScreenState(isShown: Boolean, pageName: String, pnr: String, passengerId: String) {
        screenState = if (isShown) Triple(pageName, pnr, passengerId) else null
    }

    /** The single-token page, for the booking's passengers. */
    fun startSingleToken(activity: Activity) {
        FlightTokenEntryPageActivity.launchEntryPointThree(activity, true, "")
    }

    /** The booking's hub. */
    fun startBookingFlow(activity: Activity, compoundKey: String) {
        Router.getRouter(MmbLauncher::class.java).openMmb(activity, MmbOpenBy.HOME_PAGE, compoundKey,
            currentBookingContext?.model?.bookingToken ?: "")
    }

    /** The self bag drop SDK's language codes: traditional (zh) and simplified (sc) Chinese, else English. */
    fun toSdkLanguage(language: String) = when (language) {
        "zh" -> "CHT"
        "sc" -> "CHS"
        else -> "ENG"
    }

    fun trackPageView(pageName: String, isEvent: Boolean) {}
    fun trackEvent(eventName: String, isPage: Boolean = true) {}
}
