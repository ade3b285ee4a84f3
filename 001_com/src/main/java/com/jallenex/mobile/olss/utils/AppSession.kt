/*
 * What the travel-document scan pages share while a passenger registers (written from the pages' calls): the
 * booking being handled (its model, the passenger's boarding pass and ids, the journeys registered), the stored
 * travel documents by product id, the scan session and its keys, the scan's request, and the errors met. Page and
 * event tracking are analytics: a plain stand-in that reports nowhere.
 */
package com.jallenex.mobile.olss.utils

import android.app.Activity
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbCprJourney
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.mobile.olss.bookingService.dataModel.realmObject.TravelDoc
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.TdCheckRequestModel
import com.jallenex.mobile.olss.bookingService.dataModel.singleToken.TdRequestModel
import com.zenlabex.sbd.RetrieveTravelDocument.RetrieveTravelDocument
import device.DeviceInfo
import java.util.UUID

object AppSession {
    /** The booking a passenger registers for: its id, model, the passenger's boarding pass and ids. */
    class BookingHolder(val bookingId: String, val bookingModel: DbMmbBookingModel?, val bcbp: String,
        val productIdentifierDid: String, val uniqueCustomerId: String) {
        val selectedJourneys = mutableListOf<DbCprJourney>()
        fun bookingId() = bookingId
        fun bookingModel() = bookingModel
        fun bcbp() = bcbp
    }

    var currentBooking: BookingHolder? = null
    val travelDocs = mutableMapOf<String, TravelDoc>()
    /** Scan and single-token errors met, as (function type, code): 1 the scan, 2 the token. */
    val errors = mutableListOf<Pair<Int, Int>>()
    val scanSessionId: String = UUID.randomUUID().toString()

    /** The kind of flight token the signed-in passenger holds, which picks the home screen's token banner. */
    var tokenType = FlightTokenType.OTHERS

    fun getFlightTokenType() = tokenType

    /** The booking the home screen's flight token banner is for; none until set. */
    var tokenBookingHolder: com.jallenex.mobile.olss.utils.BookingHolder? = null

    fun getTokenBooking() = tokenBookingHolder

    /** Why the flight token entry page can't register these journeys: their passengers' first error message; empty when there is none. */
    fun getFlightTokenNavigator(journeys: List<com.jallenex.mobile.olss.bookingService.dataModel.storageObject.CprJourney>): String =
        journeys.asSequence().flatMap { it.passengerSegments.orEmpty().asSequence() }
            .flatMap { it.errors.orEmpty().asSequence() }.firstNotNullOfOrNull { it.message } ?: ""

    fun bookingHolder() = currentBooking
    fun getBookingHolder() = currentBooking

    fun productIdentifierDid(bookingId: String) = currentBooking?.takeIf { it.bookingId == bookingId }?.productIdentifierDid ?: ""
    fun uniqueCustomerId(bookingId: String) = currentBooking?.takeIf { it.bookingId == bookingId }?.uniqueCustomerId ?: ""

    /** The journey holding the passenger segment of that product id. */
    fun findJourney(journeys: List<DbCprJourney>, did: String) =
        journeys.first { journey -> journey.passengerSegments.any { it.cprProductIdentifierDID == did } }

    /** The scan session's token: the device and the session, hashed. */
    fun getScanToken(sessionId: String): String = RetrieveTravelDocument.sha256String(DeviceInfo.deviceId + ":" + sessionId)

    fun getScanServiceUrl(baseUrl: String) = baseUrl

    /** The key the single token is made with: the scan session's, and one derived from it for this device. */
    fun sessionKey() = scanSessionId
    fun deriveKey(key: String): String = RetrieveTravelDocument.sha256String(key + DeviceInfo.deviceId)

    fun buildTdCheckRequest(bcbp: String, uniqueCustomerId: String, productIdentifierDID: String, type: String, number: String,
        nationality: String, surname: String, givenName: String, expiryDate: String, dateOfBirth: String, gender: String) =
        TdCheckRequestModel(bcbp, uniqueCustomerId, productIdentifierDID,
            TdRequestModel(type, number, expiryDate, nationality, surname, givenName, dateOfBirth, gender))

    fun reportScanFailure(functionType: Int, code: Int) = recordError(functionType, code)
    fun recordError(functionType: Int, code: Int) {
        errors.add(functionType to code)
    }

    fun trackPageView(activity: Activity, page: String) {}
    fun trackScreen(activity: Activity, page: String) {}
    fun trackEvent(activity: Activity, code: Int, event: String, key: String) {}

    /** The booking, journey and segment whose seats the check-in confirmation hands on (the staff token sheet reads it). */
    var seatDataHolder: com.jallenex.mobile.olss.utils.BookingHolder? = null

    /** The staff booking's single-token counts (passengers able to make one, passengers holding one); none known until set. */
    var singleTokenCounts: Pair<Int, Int>? = null

    /** The bag drop (eSAB) provisioning: (the booking it is for, the departure station provisioned; null or empty: none); none until set. */
    var esabProvision: Pair<String, String?>? = null

    fun getEsabProvisionData() = esabProvision

    fun saveTravelDoc(passengerId: String, travelDoc: TravelDoc) {
        travelDocs[passengerId] = travelDoc
    }
}
