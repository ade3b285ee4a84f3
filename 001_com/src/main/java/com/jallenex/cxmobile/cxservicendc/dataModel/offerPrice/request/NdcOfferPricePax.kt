/*
 * A passenger sent with an offer price request: reference ID and type.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.offerPrice.request

class NdcOfferPricePax(var paxRefID: String = "", var paxType: String = "")
