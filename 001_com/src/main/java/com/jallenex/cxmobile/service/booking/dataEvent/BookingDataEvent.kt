/*
 * Event carrying booking data of type K and its status, tagged with a nullable service type
 * (summary or detail) plus an optional request token and request model.
 */
package com.jallenex.cxmobile.service.booking.dataEvent

import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent

class BookingDataEvent<K>(var serviceType: ServiceType?, status: BaseDataEvent.Status, data: K, var requestBookingToken: String?, var requestBookingModel: BookingRequestDataModel?) : BaseDataEvent<K>(status, data) {
    var cacheNotUpToDate: Boolean = false
    var isForceRefresh: Boolean = false

    enum class ServiceType {
        SUMMARY,
        DETAIL
    }
}
