package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** An offer of the flight search: its outbound journey and the inbound journeys it combines with. */
class OfferList(var outboundJourney: Journey = Journey(), var inboundJourneyList: List<Journey> = ArrayList())
