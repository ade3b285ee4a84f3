package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcGenericError

/** The fare offers of the chosen journeys in the searched cabin and the next cabin up. */
class NdcSpecificFlightResponseModel(
    var targetCabinFlight: SpecificFlightCabin = SpecificFlightCabin(),
    var upsellCabinFlight: SpecificFlightCabin? = null,
    var errors: List<NdcGenericError>? = null
)
