package com.jallenex.mobile.dataModel.viewBooking

import java.io.Serializable

/** The time between two flights of a connection. */
class StopOverTimeModel : Serializable {
    var hour = 0
    var minute = 0
}
