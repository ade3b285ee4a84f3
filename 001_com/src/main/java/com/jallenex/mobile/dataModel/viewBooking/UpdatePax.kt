package com.jallenex.mobile.dataModel.viewBooking

import java.io.Serializable

/** The message of a partner carrier redirection when the passenger details must be updated at the partner carrier. */
class UpdatePax : Serializable {
    var title: String? = null
    var content: String? = null
}
