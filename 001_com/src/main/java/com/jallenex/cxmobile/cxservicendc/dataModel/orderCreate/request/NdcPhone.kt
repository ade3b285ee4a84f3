/*
 * A passenger's phone in the order request; both number parts start null.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request

class NdcPhone {
    var labelText = 7
    var countryDialingCode: String? = null
    var phoneNumber: String? = null
}
