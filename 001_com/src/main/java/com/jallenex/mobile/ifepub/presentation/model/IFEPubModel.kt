package com.jallenex.mobile.ifepub.presentation.model

/**
 * The publication screen's shared state: which booking, flight segment and passenger it was opened
 * for (IfePubHandler looks them up on a click), its locale and the flight's departure time.
 */
class IFEPubModel {
    var compoundKey: String? = null
    var segmentId: String? = null
    var passengerId: String? = null
    var locale: String? = null
    var departureDateTime: String? = null
}
