/*
 * What one passenger type pays: the total and the per-passenger price, split into base, surcharge
 * and tax amounts, with itemised carrier surcharges and taxes.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class NdcPaymentDetails(
    var totalAmount: NdcPaymentAmount = NdcPaymentAmount(),
    var pricePerPaxAmount: NdcPaymentAmount = NdcPaymentAmount(),
    var baseAmount: NdcPaymentAmount = NdcPaymentAmount(),
    var surchargeAmount: NdcPaymentAmount = NdcPaymentAmount(),
    var taxAmount: NdcPaymentAmount = NdcPaymentAmount(),
    var carrierSurchargeBreakdown: List<NdcTaxBreakdown> = ArrayList(),
    var taxBreakdown: List<NdcTaxBreakdown> = ArrayList()
)
