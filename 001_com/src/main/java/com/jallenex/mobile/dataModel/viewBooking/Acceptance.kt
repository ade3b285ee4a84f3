package com.jallenex.mobile.dataModel.viewBooking

import java.io.Serializable

/** The message of a partner carrier redirection when check-in continues at the partner carrier. */
class Acceptance : Serializable {
    var title: String? = null
    var content: String? = null
}
