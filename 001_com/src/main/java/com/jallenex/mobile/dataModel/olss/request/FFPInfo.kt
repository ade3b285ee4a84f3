/*
 * Holds a membership number and company id, both null until set.
 */
package com.jallenex.mobile.dataModel.olss.request

class FFPInfo {
    var membershipNumber: String? = null
    var companyId: String? = null


}
