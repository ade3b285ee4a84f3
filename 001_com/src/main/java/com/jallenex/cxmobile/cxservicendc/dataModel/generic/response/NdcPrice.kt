package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** A price: currency code, amount, the amount as shown, and whether it is the lowest of its list. */
class NdcPrice(var code: String = "", var value: Double = 0.0, var displayPrice: String = "", var isLowest: Boolean = false)
