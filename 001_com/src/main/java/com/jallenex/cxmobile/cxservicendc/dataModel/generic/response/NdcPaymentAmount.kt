package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

/** An amount as the payment breakdown shows it ("1,234.00") and its currency code. */
class NdcPaymentAmount(var value: String = "", var code: String = "")
