package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

import com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response.SpecificOfferDetails

/** A journey of the flight search, what its card shows, and its fare segments. */
class Journey(
    var paxJourneyRefID: String = "",
    var flightCardDetails: FlightCardDetails = FlightCardDetails(),
    var duration: Duration = Duration(),
    var segmentsFare: List<SegmentsFare> = ArrayList(),
    var offerDetails: SpecificOfferDetails? = null
)
