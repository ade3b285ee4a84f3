package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response

/** One fare offer for the chosen journeys (one fare card). */
class SpecificOfferList(var outboundJourney: SpecificJourney = SpecificJourney(), var offerDetails: SpecificOfferDetails = SpecificOfferDetails())
