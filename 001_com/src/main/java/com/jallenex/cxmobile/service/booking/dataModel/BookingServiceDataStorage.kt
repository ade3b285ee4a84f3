/*
 * Extends APIServiceDataStorage with a booking request; reading request before assigning it throws
 * UninitializedPropertyAccessException.
 */
package com.jallenex.cxmobile.service.booking.dataModel

import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel

class BookingServiceDataStorage<K> : APIServiceDataStorage<K>() {
    lateinit var request: BookingRequestDataModel
}
