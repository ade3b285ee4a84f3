package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** The branded fare of an offer as its fare card shows it. */
class FareClass(
    var fareName: String? = null,
    var cabinName: String? = null,
    var tagline: String? = null,
    var taglineHasRibbon: Boolean = false,
    var brandedFareColor: String? = null,
    /** The fare code, whose characters 2 to 4 name the cabin (e.g. "ECO"). */
    var code: String? = null,
    /** The fare's rank in its cabin, "1" (flex) to "5" (super saver). */
    var order: String? = null
)
