package com.jallenex.mobile.dataModel.viewBooking

import java.io.Serializable

/** The message of a partner carrier redirection when the passenger cannot check in here. */
class Ineligible : Serializable {
    var title: String? = null
    var content: String? = null
}
