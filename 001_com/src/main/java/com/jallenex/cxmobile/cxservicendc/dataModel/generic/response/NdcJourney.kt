package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** A journey of an offer price or order answer: its segments, and its fare conditions (null: none given). */
class NdcJourney(var segmentIDs: List<String> = ArrayList(), var fareConditions: List<NdcFareCondition>? = null, var journeyID: String = "", var duration: Duration = Duration(),
    var cabinType: String? = null, var displayCabinLabel: String? = null)
