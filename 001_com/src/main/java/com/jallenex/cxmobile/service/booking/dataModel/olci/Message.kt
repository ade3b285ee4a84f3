package com.jallenex.cxmobile.service.booking.dataModel.olci

import java.io.Serializable

/** The text of a check-in error: its title and its message. */
class Message : Serializable {
    var title: String? = null
    var value: String? = null
}
