/*
 * Mutable email entry linking an address to passenger and customer ids.
 */
package com.jallenex.mobile.olss.bookingService.dataModel.olci

class EmailAddress (
    var emailAddress: String? = null,
    var passengerId: String? = null,
    var uniqueCustomerId:String? = null
)
