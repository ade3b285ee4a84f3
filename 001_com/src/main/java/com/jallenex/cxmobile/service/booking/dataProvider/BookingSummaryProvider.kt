/*
 * Supplies the signed-in user's booking summary list, read from the local database when a summary
 * timestamp is stored and otherwise fetched from the server. Reading the cache removes database
 * rows that are invalid or belong to another sign-in ID. A remote fetch merges the server summary
 * into the database, saves its timestamp and expiry, and hands the merged list to restoreData.
 * Callbacks that arrive after the sign-in ID has changed are ignored. forceSummaryExpire zeroes
 * both stored times and deletes all bookings, so the next cache read returns null.
 */
package com.jallenex.cxmobile.service.booking.dataProvider

import android.content.Context
import com.jallenex.cxmobile.service.booking.api.BookingSummaryApi
import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent
import com.jallenex.cxmobile.service.booking.dataModel.BookingSummary
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDataProvider
import com.jallenex.cxmobile.service.booking.dataProvider.common.MmbMemberSummaryCache
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.user.UserSessionManager
import retrofit2.Response

class BookingSummaryProvider(context: Context) : BookingDataProvider<MutableList<DbMmbBookingModel>?>(context) {
    init {
        setEventServiceType(BookingDataEvent.ServiceType.SUMMARY)
    }

    private val bookingDBManager = BookingDBManager(context)

    override fun fetchFromCache(): APIServiceDataStorage<MutableList<DbMmbBookingModel>?>? {
        // A zero timestamp means no summary is stored or it was forced to expire, so null is
        // returned instead of empty storage.
        if (MmbMemberSummaryCache.getLastUpdateTimeStamp(context) != 0L) {
            val data: MutableList<DbMmbBookingModel> = arrayListOf()
            val bookingDataList = bookingDBManager.findAllBookings()
            if (bookingDataList != null && bookingDataList.isNotEmpty()) {
                // Keep valid bookings of the signed-in user, drop the rest from the database
                bookingDataList.forEach {
                    if (!it.isInvalidBooking() && UserSessionManager.getSigninId(context) == it.signinID) {
                        data.add(it)
                    } else {
                        bookingDBManager.deleteByCompoundKey(it.compoundKey)
                    }
                }
            }
            // Reached even when no rows survive; the caller then gets storage holding an empty
            // list rather than null.
            val apiServiceDataStorage = APIServiceDataStorage<MutableList<DbMmbBookingModel>?>()
            apiServiceDataStorage.data = data
            return apiServiceDataStorage
        }
        return null
    }


    override fun fetchFromRemote() {
        // Captured before the asynchronous call so each callback can compare it with whoever is
        // signed in when the response arrives.
        val currentSigninID = UserSessionManager.getSigninId(context)
        BookingSummaryApi.getBookingSummary(context, "", object : CoreRetrofitApiCallback.OnActionHandleListener<BookingSummary> {
            override fun onSuccess(response: Response<BookingSummary>) {
                if (!isCurrentUser(currentSigninID)) {
                    return
                }
                val servicesData: BookingSummary? = response.body()
                servicesData?.let {
                    // The list passed on is the merged database result, not the raw response body.
                    val bookingList: MutableList<DbMmbBookingModel> = bookingDBManager.mergeSummary(it)
                    MmbMemberSummaryCache.setLastUpdateTimeStamp(context, it.timestamp.lastUpdateTimestamp)
                    MmbMemberSummaryCache.setExpiryTime(context, it.timestamp.expiryTime)
                    restoreData(bookingList)
                } ?: kotlin.run {
                    // A missing response body is still reported through restoreData, with null
                    // data.
                    restoreData(null)
                }
            }


            override fun onError(serviceFailedModel: APIServiceFailedModel) {
                if (!isCurrentUser(currentSigninID)) {
                    return
                }
                // Failures are reported only while the same user is still signed in.
                publishFailure(serviceFailedModel)
            }

            override fun onBeforeHandling() { /* no implementation in this case */
            }
        })
    }

    override fun isCacheExpired(storage: APIServiceDataStorage<MutableList<DbMmbBookingModel>?>): Boolean {
        // Expiry comes from the stored summary expiry time, not from the storage passed in.
        return MmbMemberSummaryCache.isExpired(context)

    }

    override fun isDataMatchUser(storage: APIServiceDataStorage<MutableList<DbMmbBookingModel>?>): Boolean {
        // Always true, because fetchFromCache already removes rows whose sign-in ID differs from
        // the current user.
        return true
    }

    /**
     * Both times must be zeroed so that fetchFromCache returns null and isCacheExpired sees the
     * cache as expired.
     */
    fun forceSummaryExpire() {
        MmbMemberSummaryCache.setLastUpdateTimeStamp(context, 0L)
        MmbMemberSummaryCache.setExpiryTime(context, 0L)
        bookingDBManager.deleteAllBookings()
    }
}
