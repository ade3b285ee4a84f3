/*
 * Supplies the account detail model, holding one cached entry in a companion field shared by all
 * instances and backed by encrypted shared preferences. fetchFromCache loads the stored entry into
 * memory on first use, while fetchFromRemote requests version "v2" with the locale captured at
 * construction. A successful response is wrapped with the owner id, the time and the locale, saved
 * to both copies, and then passed to restoreData. Three checks test a cached entry against the
 * synced clock, the signed-in user's token subject and the current app locale.
 */
package com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider

import android.content.Context
import android.text.TextUtils
import com.jallenex.cxauthsdk.auth.getIdTokenSubject
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileServiceClient as MemberProfileServiceInterface
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileApi
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.utils.DataKeys
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer
import com.google.gson.reflect.TypeToken
import retrofit2.Response

open class AccountDetailProvider(context: Context) :
    ProfileDataProvider<AccountDetailModel?>(context) {

    // custom type token for Account Detail Model
    private class StorageModelTypeToken : TypeToken<APIServiceDataStorage<AccountDetailModel?>?>() {}

    /**
     * Gson needs this captured generic type to rebuild the wrapper and its model on load, since
     * the type arguments are otherwise erased.
     */
    private var storageModelType = StorageModelTypeToken().type

    // api request state
    private val requestLocale: String = AppSettingUtils.getAppLocale(context)

    // api calls
    private var memberProfileService: MemberProfileServiceInterface = ProfileApi

    // callbacks
    private val apiCallbackListener: CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel?> =
        object : CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel?> {
            override fun onBeforeHandling() {

            }

            override fun onSuccess(response: Response<AccountDetailModel?>) {
                val responseData: AccountDetailModel? = response.body()
                // A null body is still stored, as a wrapper with null data, before restoreData
                // receives it.
                storeData(responseData, requestLocale)
                restoreData(responseData)
            }

            override fun onError(serviceFailedModel: APIServiceFailedModel) {
                postFailure(serviceFailedModel)
            }
        }

    /**
     * Property initializers and init blocks run in textual order, so persistentManager is not yet
     * assigned while this block runs.
     */
    init {
        setEventServiceType(ProfileDataEvent.ServiceType.ACCOUNT_DETAIL)
    }

    // persistent storage
    private val persistentManager: PersistentManager =
        PersistentManager(context, StorageType.SHARE_PREFERENCE, DefaultEncryptionOption(true))

    override fun fetchFromCache(): APIServiceDataStorage<AccountDetailModel?>? {
        try {
            // Storage is read only while the shared field is null; after that every instance gets
            // the same entry, and the entry is not checked for expiry, owner or locale here. A
            // load or cast failure is printed and yields null.
            if (null == mCurrentAccountDetail) {
                val key: String = DataKeys.INSTANCE.dataAccountDetail
                mCurrentAccountDetail = persistentManager.loadData(
                    key,
                    storageModelType
                ) as APIServiceDataStorage<AccountDetailModel?>?
            }
            return mCurrentAccountDetail
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun fetchFromRemote() {
        memberProfileService.fetchAccountDetail(
            context,
            "v2",
            requestLocale,
            apiCallbackListener
        )
    }

    /**
     * Because the field is shared, this empties the in-memory copy for every instance as well as
     * the stored one.
     */
    open fun clearData() {
        mCurrentAccountDetail = null
        val key: String = DataKeys.INSTANCE.dataAccountDetail
        persistentManager.deleteData(key, storageModelType)
    }

    fun getRequestLocale(): String {
        return requestLocale
    }

    /**
     * This uses the locale at the time of the call, not requestLocale.
     */
    open fun storeData(accountDetailModel: AccountDetailModel?) {
        storeData(accountDetailModel, AppSettingUtils.getAppLocale(context))
    }

    fun storeData(accountDetailModel: AccountDetailModel?, appLocale: String) {
        val storageData: APIServiceDataStorage<AccountDetailModel?> =
            APIServiceDataStorage()
        val authState = AuthHandler.getAuthState(context)
        storageData.ownerId = authState?.getIdTokenSubject()
        // This is wall-clock milliseconds, while expiry is checked in seconds against the synced
        // clock.
        storageData.cacheUpdateTime = System.currentTimeMillis()

        // save current locale to storage
        storageData.locale = appLocale
        storageData.data = accountDetailModel
        mCurrentAccountDetail = storageData
        // store data to persistence storage => (share pref)
        val key: String = DataKeys.INSTANCE.dataAccountDetail
        persistentManager.storeData(key, storageData)
    }

    override fun isCacheExpired(storageData: APIServiceDataStorage<AccountDetailModel?>): Boolean {
        // A missing model or expiry counts as 0, which expires the entry. For example, with
        // expiryTime 1000, the entry is expired at second 1001 and still valid at second 1000.
        var expiryTime = storageData.data?.expiryTime ?: 0L
        return TimeSynchronizer.getInstance(context)
            .currentSeconds > expiryTime
    }

    override fun isDataMatchUser(storageData: APIServiceDataStorage<AccountDetailModel?>): Boolean {
        val authState = AuthHandler.getAuthState(context)
        // TextUtils.equals treats two nulls as equal, so an entry stored while signed out still
        // matches when no one is signed in.
        return TextUtils.equals(storageData.ownerId, authState?.getIdTokenSubject())
    }

    override fun isLocaleChanged(storageData: APIServiceDataStorage<AccountDetailModel?>): Boolean {
        return !TextUtils.equals(
            storageData.locale,
            AppSettingUtils.getAppLocale(context)
        )
    }

    companion object {
        private var mCurrentAccountDetail: APIServiceDataStorage<AccountDetailModel?>? = null

        @JvmStatic
        fun getStoredData(context: Context): AccountDetailModel? {
            // Because the cache lives in the companion, this fresh instance returns the in-memory
            // entry if there is one.
            val accountDetailProvider = AccountDetailProvider(context)
            val storageData = accountDetailProvider.fetchFromCache()
            return storageData?.data
        }

        @JvmStatic
        fun clearStoredData(context: Context) {
            AccountDetailProvider(context).clearData()
        }
    }

}
