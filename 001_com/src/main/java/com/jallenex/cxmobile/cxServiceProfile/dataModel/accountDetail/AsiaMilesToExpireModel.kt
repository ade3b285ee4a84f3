package com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail

import java.io.Serializable

/**
 * Miles of the member that expire on one date.
 */
class AsiaMilesToExpireModel : Serializable {
    var asiaMiles = 0
    var expiryDate: String? = null
}
