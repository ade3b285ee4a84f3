/* The tracked products of the booking being paid for: its flights' segments, payment breakdown, journeys and fare families (the first one is the booking's). */
package trackingdata

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcFareFamily
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentBreakdown
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment
import com.jallenex.mobile.dataModel.tealiumTrack.ProductData

class ProductDataForTracking(
    flights: List<NdcSegment>,
    offers: List<NdcPaymentBreakdown>,
    orderFlights: List<NdcJourney>,
    fareComponents: List<NdcFareFamily>,
) : ProductData() {
    init {
        segmentList = flights
        paymentBreakdownList = offers
        journeyList = orderFlights
        fareFamily = fareComponents.firstOrNull()
    }
}
