/*
 * Keeps the co-brand card response in three places: a companion-level copy shared by every
 * instance, the CobrandCardData holder, and encrypted shared-preference storage under
 * DataKeys.INSTANCE.dataCobrandCard. A caller passes a request body and a MainAppCallback to
 * fetchData, which saves them and then calls the inherited refresh. A remote fetch goes through
 * ProfileApi with apiCallbackListener. On success the body is stored, posted on the event bus
 * through restoreData and then handed to the callback. On error the failure is posted before the
 * callback hears of it.
 */
package com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider

import android.content.Context
import com.jallenex.cxauthsdk.auth.getIdTokenSubject
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileServiceClient as MemberProfileServiceInterface
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileApi
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardData
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.cobrandCard.CobrandCardResponseDataModel
import com.jallenex.cxmobile.cxServiceProfile.utils.DataKeys
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import retrofit2.Response

open class CobrandCardDataProvider(ctx: Context) :
    ProfileDataProvider<CobrandCardResponseDataModel?>(ctx) {

    /**
     * Read once at construction, so every response this instance stores is tagged with the locale
     * in effect at that moment, even if the app setting changes later.
     */
    val requestLocale: String = AppSettingUtils.getAppLocale(ctx)

    private var requestBody: CobrandCardRequestDataModel? = null
    private var memberProfileService: MemberProfileServiceInterface = ProfileApi
    private var callback: MainAppCallback? = null
    /**
     * Captures the full generic type so that loading and deleting in persistent storage both use
     * the same storage-wrapper type for the response.
     */
    private var storageModelType: Type = object : TypeToken<APIServiceDataStorage<CobrandCardResponseDataModel?>>() {}.type


    init {

        // Set here so that every event this provider posts carries the co-brand card type instead
        // of null.
        setEventServiceType(ProfileDataEvent.ServiceType.COBRAND_CARD)

    }

    // Uses the in-memory copy when a co-brand card is already loaded, otherwise reads it from persistent storage
    override fun fetchFromCache(): APIServiceDataStorage<CobrandCardResponseDataModel?>? {
        try {
            // When the holder already reports a card, the shared companion copy is returned as it
            // is; storeData and the load branch below each set both the holder and that copy.
            if (CobrandCardData.hasCoBrandCard()) {
                return mCobrandCardData
            } else {
                val customerDataLoader = persistentManager.loadData(
                    DataKeys.INSTANCE.dataCobrandCard,
                    storageModelType
                ) as APIServiceDataStorage<CobrandCardResponseDataModel?>
                // The loaded copy replaces the shared one, and its data is pushed into the holder
                // so the two agree.
                mCobrandCardData = customerDataLoader
                CobrandCardData.cobrandCardResponseDataModel.setValue(mCobrandCardData?.data)

                return mCobrandCardData
            }
        } catch (e: Exception) {
            // Any failure while loading or casting is only printed, and the caller gets null.
            e.printStackTrace()
            return null
        }

    }


    override fun fetchFromRemote() {

        // requestBody is whatever the last fetchData call set, and it is null if fetchData has not
        // been called on this instance.
        memberProfileService.fetchCobrandCard(context, "v3", requestBody, apiCallbackListener)

    }

    /**
     * Returns false for any stored copy, whatever its cacheUpdateTime.
     */
    override fun isCacheExpired(storage: APIServiceDataStorage<CobrandCardResponseDataModel?>): Boolean {
        return false
    }

    override fun isDataMatchUser(storage: APIServiceDataStorage<CobrandCardResponseDataModel?>): Boolean {
        return false
    }

    /**
     * Declared after the init block, so it is not yet set while that block runs; the methods that
     * use it only run after construction.
     */
    val persistentManager = PersistentManager(ctx, StorageType.SHARE_PREFERENCE, DefaultEncryptionOption(true))

    interface MainAppCallback {
        fun onSuccess2(data: CobrandCardResponseDataModel?)
        fun onFailure(failedModel: APIServiceFailedModel?)
        fun onBeforeHandling()
    }

    /**
     * Clears the holder and the persisted entry; the shared companion copy keeps its value.
     */
    open fun clearData() {

        CobrandCardData.clearCoBrandCard()
        persistentManager.deleteData(
            DataKeys.INSTANCE.dataCobrandCard,
            storageModelType)

    }

    fun storeData(memberProfileDataModel: CobrandCardResponseDataModel?, requestLocale: String) {

        CobrandCardData.cobrandCardResponseDataModel.setValue(memberProfileDataModel)
        val apiServiceDataStorage = APIServiceDataStorage<CobrandCardResponseDataModel?>()
        // ownerId is the ID token subject of the current auth state, or null when there is no auth
        // state.
        apiServiceDataStorage.ownerId = AuthHandler.getAuthState(context)?.getIdTokenSubject()
        apiServiceDataStorage.cacheUpdateTime = System.currentTimeMillis()
        apiServiceDataStorage.locale = requestLocale
        apiServiceDataStorage.data = memberProfileDataModel
        mCobrandCardData = apiServiceDataStorage
        persistentManager.storeData(DataKeys.INSTANCE.dataCobrandCard,
            apiServiceDataStorage)

    }


    /**
     * Both fields are saved before refresh so that fetchFromRemote and apiCallbackListener use
     * this request and this callback; a later call replaces them for any answer still pending.
     */
    fun fetchData(cobrandCardRequestDataModel: CobrandCardRequestDataModel?, callback: MainAppCallback) {
        this.requestBody = cobrandCardRequestDataModel
        this.callback = callback

        refresh()

    }

    /**
     * Each handler posts to the event bus first and then calls the MainAppCallback, which is null
     * if fetchData was never called.
     */
    private val apiCallbackListener: CoreRetrofitApiCallback.OnActionHandleListener<CobrandCardResponseDataModel> =
        object : CoreRetrofitApiCallback.OnActionHandleListener<CobrandCardResponseDataModel> {

            override fun onBeforeHandling() {

                callback?.onBeforeHandling()

            }

            override fun onError(serviceFailedModel: APIServiceFailedModel) {
                postFailure(serviceFailedModel)

                callback?.onFailure(serviceFailedModel)
            }

            override fun onSuccess(response: Response<CobrandCardResponseDataModel>) {
                val model = response.body()
                // response.body() may be null, and that null is stored and posted as it is; the
                // locale is the one read at construction.
                storeData(model, requestLocale)
                restoreData(model)
                callback?.onSuccess2(model)
            }



        }

    companion object {
        /**
         * Lives in the companion, so every instance reads and writes one copy; storeData and the
         * load in fetchFromCache set it.
         */
        private var mCobrandCardData:APIServiceDataStorage<CobrandCardResponseDataModel?>? = null

        @JvmStatic
        fun clearData(context: Context) {
            // A throwaway instance is enough, because the cached copy is shared and storage is
            // keyed by DataKeys.INSTANCE.dataCobrandCard.
            CobrandCardDataProvider(context).clearData()
        }

    }
}
