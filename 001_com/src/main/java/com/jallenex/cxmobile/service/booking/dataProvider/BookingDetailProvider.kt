package com.jallenex.cxmobile.service.booking.dataProvider

import android.content.Context
import android.text.TextUtils
import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent
import com.jallenex.cxmobile.service.booking.dataModel.realmObject.DbMmbBookingModel
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDBManager
import com.jallenex.cxmobile.service.booking.dataProvider.common.BookingDataProvider
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer
import com.jallenex.mobile.core.utils.user.UserSessionManager
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentHashMap

/**
 * One booking's details (events of type DETAIL) for the booking request it holds: the booking
 * stored in the booking database while it is the signed-in user's and not expired, else fetched
 * again through the batch detail provider, which stores it and posts the outcome.
 */
class BookingDetailProvider(context: Context) : BookingDataProvider<DbMmbBookingModel?>(context) {
    init {
        setEventServiceType(BookingDataEvent.ServiceType.DETAIL)
    }

    private val bookingDBManager = BookingDBManager(context)
    private val compositeDisposable = CompositeDisposable()
    private var isNetworkAvailable = true

    fun retrieveBooking(request: BookingRequestDataModel, isNetworkAvailable: Boolean) {
        setRequestBookingModel(request)
        setRequestBookingToken(request.bookingToken)
        this.isNetworkAvailable = isNetworkAvailable
        fetchData(request.isNeedToForceRefresh, true)
    }

    /** Marks the booking of the compound key for a fresh fetch. */
    fun invalidate(compoundKey: String?) {
        BatchBookingDetailsProvider.getInstance(context).forceDetailExpire(compoundKey)
    }

    /** Marks the stored booking that holds this segment for a fresh fetch. */
    fun setSegmentId(segmentId: String?) {
        bookingDBManager.findAllBookings()?.firstOrNull { booking -> booking.segments?.any { it.id == segmentId } == true }
            ?.let { invalidate(it.compoundKey) }
    }

    override fun fetchFromCache(): APIServiceDataStorage<DbMmbBookingModel?>? {
        val request = getRequestBookingModel() ?: return null
        val booking = if (TextUtils.isEmpty(request.bookingToken)) {
            bookingDBManager.getBookingByCompoundKey(bookingDBManager.getCompoundKey(request.pnr, request.eTicket))
        } else {
            bookingDBManager.getBookingByToken(request.bookingToken)
        } ?: return null
        return APIServiceDataStorage<DbMmbBookingModel?>().also { it.data = booking }
    }

    override fun fetchFromRemote() {
        val request = getRequestBookingModel() ?: return
        BatchBookingDetailsProvider.getInstance(context).fetchDataOnBatch(
            context, isNetworkAvailable, true, listOf(request), compositeDisposable,
            ConcurrentHashMap(mapOf(request to BookingRequestDataModel.STATUS_LOADING))
        )
    }

    override fun isCacheExpired(storage: APIServiceDataStorage<DbMmbBookingModel?>): Boolean {
        val booking = storage.data ?: return true
        return TimeSynchronizer.getInstance(context).currentTime.millis / 1000 > booking.expiryTime
    }

    override fun isDataMatchUser(storage: APIServiceDataStorage<DbMmbBookingModel?>): Boolean =
        TextUtils.equals(storage.data?.signinID, UserSessionManager.getSigninId(context))
}
