/*
 * Reports booking data state to subscribers by posting BookingDataEvent objects on the default
 * EventBus, each carrying the current service type, request token and request model. fetchData
 * picks one path per call. With the cache off, it posts the stored data as a CACHE event and
 * stops. With the cache on and valid storage, it either restores the data as a SUCCESS event or
 * posts it as an out-of-date CACHE event and then refreshes. Missing or invalid storage goes
 * straight to the refresh path, which posts a LOADING event. Each event reads the fields at post
 * time, so the setters should be called before fetchData.
 */
package com.jallenex.cxmobile.service.booking.dataProvider.common

import android.content.Context
import android.text.TextUtils

import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent
import com.jallenex.cxmobile.service.booking.dataEvent.BookingDataEvent.ServiceType
import com.jallenex.mobile.olss.bookingService.dataModel.BookingRequestDataModel
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent.Status
import com.jallenex.mobile.core.helper.dataHelper.CachedDataLoader
import com.jallenex.mobile.core.utils.user.UserSessionManager

import org.greenrobot.eventbus.EventBus

abstract class BookingDataProvider<K>(context: Context) : CachedDataLoader<K>(context) {

    /**
     * Tag put on every posted event; it stays null until setEventServiceType is called, and events
     * then carry a null type.
     */
    private var eventServiceType: ServiceType? = null
    private var requestBookingToken: String? = null
    private var requestBookingModel: BookingRequestDataModel? = null
    /**
     * Subclasses reach this through the protected accessors; fetchData clears it once cached data
     * is restored.
     */
    private var oneTimeRequestModel: BookingRequestDataModel? = null

    fun setEventServiceType(eventServiceType: ServiceType?) {
        this.eventServiceType = eventServiceType
    }

    fun setRequestBookingToken(requestBookingToken: String?) {
        this.requestBookingToken = requestBookingToken
    }

    /**
     * Posts a LOADING event with no data; fetchData calls this on the refresh path just before
     * onRefreshFinished.
     */
    override fun notifyUpdated() {
        EventBus.getDefault().post(BookingDataEvent<K?>(eventServiceType, Status.LOADING, null, requestBookingToken, requestBookingModel))
    }

    protected fun getOneTimeRequestModel(): BookingRequestDataModel? = oneTimeRequestModel

    fun getRequestBookingModel(): BookingRequestDataModel? = requestBookingModel

    fun getRequestBookingToken(): String? = requestBookingToken

    protected fun setOneTimeRequestModel(oneTimeRequestModel: BookingRequestDataModel?) {
        this.oneTimeRequestModel = oneTimeRequestModel
    }

    fun setRequestBookingModel(requestBookingModel: BookingRequestDataModel?) {
        this.requestBookingModel = requestBookingModel
    }

    /**
     * Example with useCache true and valid, unexpired storage: forceRefresh false gives
     * restoreData (SUCCESS) with no refresh, while forceRefresh true gives a CACHE event with
     * cacheNotUpToDate true, then LOADING and onRefreshFinished.
     */
    fun fetchData(forceRefresh: Boolean, useCache: Boolean) {
        // A local copy, so the null check and the later reads use the same storage reference.
        val storage = storage
        // cache is off
        if (!useCache) {
            // With the cache off, cacheNotUpToDate is false and no refresh is started here.
            postCacheEvent(storage?.data as K, forceRefresh, false)
            return
        }
        // cache is on: refresh unless valid, up-to-date data could be restored
        var needRefresh = true
        // Null or invalid storage leaves needRefresh true, so only the LOADING event is posted and
        // no cached data goes out.
        if (storage != null && isValid(storage)) {
            if (forceRefresh || isForceUpdate(storage) || isExpired(storage)) {
                postCacheEvent(storage.data as K, forceRefresh, true)
            } else {
                restoreData(storage.data as K)
                // The one-time model covers a single fetch, so it is dropped once cached data has
                // answered it.
                oneTimeRequestModel = null
                needRefresh = false
            }
        }
        if (needRefresh) {
            notifyUpdated()
            onRefreshFinished()
        }
    }

    override fun restoreData(data: K) {
        EventBus.getDefault().post(BookingDataEvent<K>(eventServiceType, Status.SUCCESS, data, requestBookingToken, requestBookingModel))
    }

    /**
     * The failure model travels as the event's data under FAIL status; this is open so subclasses
     * can change how failures are posted.
     */
    open fun publishFailure(model: APIServiceFailedModel?) {
        EventBus.getDefault().post(BookingDataEvent<APIServiceFailedModel?>(eventServiceType, Status.FAIL, model, requestBookingToken, requestBookingModel))
    }

    /**
     * Unlike postCacheEvent, this leaves isForceRefresh and cacheNotUpToDate at the event's
     * defaults.
     */
    public override fun applyData(data: K) {
        EventBus.getDefault().post(BookingDataEvent<K>(eventServiceType, Status.CACHE, data, requestBookingToken, requestBookingModel))
    }

    private fun postCacheEvent(data: K, forceRefresh: Boolean, cacheNotUpToDate: Boolean) {
        val event = BookingDataEvent<K>(eventServiceType, Status.CACHE, data, requestBookingToken, requestBookingModel)
        event.isForceRefresh = forceRefresh
        event.cacheNotUpToDate = cacheNotUpToDate
        EventBus.getDefault().post(event)
    }

    /**
     * Compares against the signed-in ID from the current session; TextUtils.equals also treats two
     * nulls as equal.
     */
    protected fun isCurrentUser(requestSigninID: String): Boolean = TextUtils.equals(requestSigninID, UserSessionManager.getSigninId(context))

    /**
     * Valid storage is never forced here, so in fetchData only forceRefresh or expiry can trigger
     * a refresh.
     */
    override fun isForceUpdate(storage: APIServiceDataStorage<K>): Boolean = false
}
