/*
 * An offer's fare conditions split into seat, baggage, loyalty and flexibility groups, each an
 * empty list until filled.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.specificFlight.response

import com.jallenex.cxmobile.cxservicendc.dataModel.generic.response.NdcFareCondition

class SpecificFareConditions(
    var seat: List<NdcFareCondition> = ArrayList(),
    var baggage: List<NdcFareCondition> = ArrayList(),
    var loyalty: List<NdcFareCondition> = ArrayList(),
    var flexibility: List<NdcFareCondition> = ArrayList()
)
