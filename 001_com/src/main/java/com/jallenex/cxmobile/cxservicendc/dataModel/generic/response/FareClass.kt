package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** The branded fare of an offer as its fare card shows it. */
class FareClass(
    var fareName: String? = null,
    var cabinName: String? = null,
    var tagline: String? = null,
    var taglineHasRibbon: Boolean = false,
    var brandedFareColor: String? = null
)
