/*
 * The priced offer's totals (overall, air transport, tax, base, surcharge) and one breakdown per
 * passenger type; each amount defaults to an empty NdcPaymentAmount.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class NdcPaymentConclusion(
    var totalAmount: NdcPaymentAmount = NdcPaymentAmount(),
    var airTransportationCharge: NdcPaymentAmount = NdcPaymentAmount(),
    var totalTax: NdcPaymentAmount = NdcPaymentAmount(),
    var baseAmount: NdcPaymentAmount = NdcPaymentAmount(),
    var totalSurcharge: NdcPaymentAmount = NdcPaymentAmount(),
    var paymentBreakdown: List<NdcPaymentBreakdown> = ArrayList()
)
