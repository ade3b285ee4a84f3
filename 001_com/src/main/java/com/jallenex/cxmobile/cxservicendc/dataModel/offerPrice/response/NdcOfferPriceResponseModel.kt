package com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcFareCondition
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcJourney
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaxListPassenger
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcPaymentConclusion
import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcSegment

/** The priced offer: what the passengers pay, its journeys and segments, the fields the passenger form must ask, and the charges per occurrence (change, cancel, no-show). */
class NdcOfferPriceResponseModel(
    var pricingResponseID: String = "",
    var paymentConclusion: NdcPaymentConclusion = NdcPaymentConclusion(),
    var journeys: List<NdcJourney> = ArrayList(),
    var segments: List<NdcSegment> = ArrayList(),
    var paxList: List<NdcPaxListPassenger> = ArrayList(),
    var mandatoryFields: NdcMandatoryFields = NdcMandatoryFields(),
    var displayJourneyFareFamily: Boolean = false,
    var perOccurrence: List<NdcFareCondition>? = null,
    var isMixedFareFamily: Boolean = false
)
