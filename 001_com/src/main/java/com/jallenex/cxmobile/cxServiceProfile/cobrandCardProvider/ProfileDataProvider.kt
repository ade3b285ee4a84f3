/*
 * Turns the cached-loader hooks into EventBus posts, each tagged with the service type that a
 * subclass sets through setEventServiceType. Cached data goes out with status CACHE. Fresh data
 * goes out with SUCCESS, together with an AccountDetailEvent. The start of loading is posted as
 * LOADING with no data, and a failure as FAIL carrying the failure model.
 */
package com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider

import android.content.Context
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.AccountDetailEvent
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.helper.dataHelper.BaseDataEvent
import com.jallenex.mobile.core.helper.dataHelper.CachedDataLoader
import org.greenrobot.eventbus.EventBus

abstract class ProfileDataProvider<K>(context: Context) : CachedDataLoader<K>(context) {

    /**
     * Stays null until a subclass sets it, so events posted before then carry a null type.
     */
    private var eventServiceType: ProfileDataEvent.ServiceType? = null

    fun setEventServiceType(eventServiceType: ProfileDataEvent.ServiceType) {
        this.eventServiceType = eventServiceType
    }

    override fun restoreData(data: K) {
        EventBus.getDefault().post(ProfileDataEvent(eventServiceType, BaseDataEvent.Status.SUCCESS, data))
        EventBus.getDefault().post(AccountDetailEvent(data))
    }

    override fun applyData(data: K) {
        EventBus.getDefault().post(ProfileDataEvent(eventServiceType, BaseDataEvent.Status.CACHE, data))
    }

    override fun notifyUpdated() {
        EventBus.getDefault().post(ProfileDataEvent(eventServiceType, BaseDataEvent.Status.LOADING, null))
    }

    open fun postFailure(error: APIServiceFailedModel) {
        EventBus.getDefault().post(ProfileDataEvent(eventServiceType, BaseDataEvent.Status.FAIL, error))
    }

    /**
     * Returns false for any stored copy, so no forced update comes from this class.
     */
    override fun isForceUpdate(storage: APIServiceDataStorage<K>): Boolean {
        return false
    }
}
