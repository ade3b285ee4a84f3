package com.jallenex.mobile.dataModel.olci.passenger

import java.io.Serializable

/** A passenger's redress number, sent with the travel documents of a flight. */
class RedressTravelDoc : Serializable {
    var number: String? = null
    var type: String? = null
}
