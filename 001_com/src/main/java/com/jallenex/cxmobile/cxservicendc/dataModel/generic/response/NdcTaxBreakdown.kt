/*
 * One itemised tax or surcharge: its code, description and amount.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.generic.response

class NdcTaxBreakdown(var taxCode: String = "", var taxDetail: String = "", var amount: NdcPaymentAmount = NdcPaymentAmount())
