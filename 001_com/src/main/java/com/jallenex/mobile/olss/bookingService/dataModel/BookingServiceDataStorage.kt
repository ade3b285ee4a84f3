/*
 * Extends a_2 with the type parameter K and adds a booking request field.
 */
package com.jallenex.mobile.olss.bookingService.dataModel

import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage

class BookingServiceDataStorage<K> : APIServiceDataStorage<K>() {
    companion object {
        private const val serialVersionUID = -7429530181070154779L
    }

    /**
     * Must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var request: BookingRequestDataModel
}
