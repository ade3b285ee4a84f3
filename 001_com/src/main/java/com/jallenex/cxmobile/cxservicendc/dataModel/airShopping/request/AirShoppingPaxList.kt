package com.jallenex.cxmobile.cxservicendc.dataModel.airShopping.request

/** A passenger of the search: its reference ID and type (ADT, CHD, INF). */
class AirShoppingPaxList(var paxRefID: String = "", var paxType: String = "")
