package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** A passenger of a shopping or order answer, with the infant it carries. */
class NdcPaxListPassenger(
    var paxRefID: String? = null,
    var paxType: String = "",
    var infant: NdcPaxListPassenger? = null,
    var titleName: String? = null,
    var givenName: String? = null,
    var surname: String? = null
)
