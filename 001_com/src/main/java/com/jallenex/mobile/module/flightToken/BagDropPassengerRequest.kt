package com.jallenex.mobile.module.flightToken

/** The passenger list handed to the self bag drop SDK as JSON: each passenger's boarding pass (BCBP). */
data class BagDropPassengerRequest(val passengerList: List<BagDropPassengerItem>)

data class BagDropPassengerItem(val bcbpString: String)
