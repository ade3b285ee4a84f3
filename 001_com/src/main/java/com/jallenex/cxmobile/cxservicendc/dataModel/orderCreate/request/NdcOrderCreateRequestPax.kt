/*
 * One passenger of the order-create request: identity, contact and loyalty details, all null until
 * set, with age starting at zero.
 */
package com.jallenex.cxmobile.cxservicendc.dataModel.orderCreate.request

class NdcOrderCreateRequestPax {
    var paxRefID: String? = null
    var paxType: String? = null
    var citizenshipCountryCode: String? = null
    var titleName: String? = null
    var givenName: String? = null
    var surname: String? = null
    var gender: String? = null
    var birthDate: String? = null
    var age = 0
    var email: String? = null
    var phone: NdcPhone? = null
    var loyalty: NdcLoyalty? = null
}
