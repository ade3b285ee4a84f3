/*
 * The booking flow's data as the payment summary reads it, gathered from NdcDataManager's answers
 * (the priced offer, the created order and the passengers of the order request), and the router
 * that opens the booking confirmation.
 */
package tspprovider

import android.app.Activity
import android.content.Intent
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcFareFamily
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentBreakdown
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.cxmobile.tsp_aos.ui.pages.confirmation.data.ConfirmationRouterData
import com.jallenex.cxmobile.tsp_aos.utils.TspAppState
import com.jallenex.mobile.module.ndcBooking.activity.NdcBookingConfirmationActivity
import com.jallenex.mobile.module.ndcBooking.dataManager.NdcDataManager

object TspProvider {
    class BookingDataSource(val flightState: FlightState, val orderState: OrderState, val passengerState: PassengerState)

    class FlightState(val flights: List<NdcSegment>, val offers: List<NdcPaymentBreakdown>, val fareInfo: FareInfo)

    class FareInfo(val fareDetail: FareDetail)

    class FareDetail(val fareComponents: List<NdcFareFamily>)

    class OrderState(val flights: List<NdcJourney>)

    class PassengerState(val passengerInfo: PassengerInfo)

    class PassengerInfo(val passengers: List<Passenger>)

    class Passenger(val isPrimary: Boolean, val contact: Contact?)

    class Contact(val email: Email?)

    class Email(val address: String)

    fun interface ConfirmationRouter {
        fun open(activity: Activity, data: ConfirmationRouterData)
    }

    /**
     * Null until an offer has been priced. The order's journeys are those of the created order,
     * else the offer's; the first passenger of the order request is the primary one (the contact).
     */
    fun getBookingDataSource(): BookingDataSource? {
        val offerPrice = NdcDataManager.getNdcOfferPrice() ?: return null
        val orderCreate = NdcDataManager.getNdcOrderCreate()
        val passengers = NdcDataManager.getOrderCreateRequest()?.paxList.orEmpty().mapIndexed { index, pax ->
            Passenger(index == 0, Contact(pax.email?.let { Email(it) }))
        }
        return BookingDataSource(
            FlightState(offerPrice.segments, offerPrice.paymentConclusion.paymentBreakdown,
                FareInfo(FareDetail(offerPrice.segments.mapNotNull { it.fareFamily }))),
            OrderState(orderCreate?.journeys ?: offerPrice.journeys),
            PassengerState(PassengerInfo(passengers))
        )
    }

    /** Keeps the confirmation data in the trip session and opens the booking confirmation screen. */
    fun getConfirmationRouter(): ConfirmationRouter? = ConfirmationRouter { activity, data ->
        TspAppState.tripSessionStore.setConfirmationData(data)
        activity.startActivity(Intent(activity, NdcBookingConfirmationActivity::class.java))
    }
}
