/*
 * Holds an add-booking result: addType, rloc and optional display text; every field starts null
 * and stays null if absent.
 */
package com.jallenex.cxmobile.cxservicelrp.dataModel.lrpBooking.response

class AddBookingResponse {

    var displayContent: DisplayContent? = null
    var addType: String? = null
    var rloc: String? = null

    class DisplayContent {
        var message: String? = null
        var title : String? = null
        var buttonTittle : String? = null
    }
}
