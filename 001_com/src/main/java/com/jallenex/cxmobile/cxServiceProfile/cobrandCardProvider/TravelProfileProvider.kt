/*
 * Provides the member's travel profile by combining a remote fetch with a two-level cache: a
 * companion-level in-memory copy shared by every instance, backed by an encrypted
 * shared-preferences store. A successful remote response flows through apiCallbackListener into
 * storeData, which wraps it with owner, timestamp and locale and writes both cache levels, then
 * into restoreData; failures go to postFailure. Cached entries are checked by isCacheExpired
 * against the synchronised clock and by isDataMatchUser against the signed-in user's ID token
 * subject. The companion helpers build a throwaway instance just to reach the shared cache.
 */
package com.jallenex.cxmobile.cxServiceProfile.cobrandCardProvider

import android.content.Context
import android.text.TextUtils
import com.jallenex.cxauthsdk.auth.getIdTokenSubject
import com.jallenex.cxauthsdk.handler.AuthHandler
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileServiceClient as MemberProfileServiceInterface
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileApi
import com.jallenex.cxmobile.cxServiceProfile.dataEvent.ProfileDataEvent
import com.jallenex.cxmobile.cxServiceProfile.dataModel.travelProfile.TravelProfile
import com.jallenex.cxmobile.cxServiceProfile.utils.DataKeys
import com.jallenex.mobile.core.helper.dataHelper.APIServiceDataStorage
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.storage.PersistentManager
import com.jallenex.mobile.core.storage.StorageType
import com.jallenex.mobile.core.storage.config.DefaultEncryptionOption
import com.jallenex.mobile.core.utils.AppSettingUtils
import com.jallenex.mobile.core.utils.timesync.TimeSynchronizer
import retrofit2.Response

open class TravelProfileProvider(context: Context) : ProfileDataProvider<TravelProfile?>(context) {

    /**
     * Gson type of the wrapped profile, needed so the persisted JSON loads back as
     * APIServiceDataStorage of TravelProfile rather than a generic structure.
     */
    var storageModelType = TravelProfileTypeToken().type

    companion object {
        /**
         * Held in the companion, so every provider instance reads and writes the same in-memory
         * copy, and storing or clearing through one instance affects all.
         */
        private var mCurrentTravelProfile: APIServiceDataStorage<TravelProfile?>? = null
        @JvmStatic
        fun clearData(context: Context) {
            TravelProfileProvider(context).clearData()
        }

        @JvmStatic
        fun getCachedProfile(context: Context): TravelProfile? {

            return TravelProfileProvider(context).fetchFromCache()?.data
        }
    }

    var tierCode: String? = null

    var memberProfileService: MemberProfileServiceInterface = ProfileApi
    var persistentManager: PersistentManager
    val apiCallbackListener: CoreRetrofitApiCallback.OnActionHandleListener<TravelProfile> =
        object : CoreRetrofitApiCallback.OnActionHandleListener<TravelProfile> {
            override fun onBeforeHandling() {
            }

            override fun onSuccess(response: Response<TravelProfile>) {
                val travelProfile = response.body()
                storeData(travelProfile)
                restoreData(travelProfile)
            }

            override fun onError(serviceFailedModel: APIServiceFailedModel) {
                postFailure(serviceFailedModel)
            }
        }

    override fun fetchFromRemote() {
        memberProfileService.fetchTravelProfile(context, tierCode, "v2", apiCallbackListener)
    }

    override fun fetchFromCache(): APIServiceDataStorage<TravelProfile?>? {
        // A failing load or cast is caught and returned as null, so callers see a cache miss; a
        // non-null in-memory copy skips storage entirely.
        return try {
            // In-memory copy first, otherwise load the persisted one
            mCurrentTravelProfile = mCurrentTravelProfile
                ?: persistentManager.loadData(DataKeys.INSTANCE.dataTravelProfile, storageModelType) as APIServiceDataStorage<TravelProfile?>
            mCurrentTravelProfile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun isCacheExpired(storage: APIServiceDataStorage<TravelProfile?>): Boolean {
        // Missing data counts as expiry 0, so it is expired once the clock is positive; with
        // expiryTime 1000, current 1001 is expired but 1000 is not.
        val expiryTime = storage.data?.expiryTime ?: 0L
        val current = TimeSynchronizer.getInstance(context).currentSeconds
        return current > expiryTime
    }

    open fun storeData(data: TravelProfile?) {
        val apiServiceDataStorage = APIServiceDataStorage<TravelProfile?>()
        apiServiceDataStorage.ownerId = AuthHandler.getAuthState(context)?.getIdTokenSubject()
        apiServiceDataStorage.cacheUpdateTime = System.currentTimeMillis()
        apiServiceDataStorage.locale = AppSettingUtils.getAppLocale(context)
        apiServiceDataStorage.data = data
        mCurrentTravelProfile = apiServiceDataStorage;
        persistentManager.storeData(DataKeys.INSTANCE.dataTravelProfile, apiServiceDataStorage)
    }
    /**
     * TextUtils.equals treats two nulls as equal, so an entry without an owner matches when no
     * user is signed in.
     */
    override fun isDataMatchUser(storage: APIServiceDataStorage<TravelProfile?>)= TextUtils.equals(storage.ownerId, AuthHandler.getAuthState(context)?.getIdTokenSubject())

    open fun clearData() {
        mCurrentTravelProfile = null
        persistentManager.deleteData(DataKeys.INSTANCE.dataTravelProfile, storageModelType)
    }

    init {
        setEventServiceType(ProfileDataEvent.ServiceType.TRAVEL_PROFILE)
        persistentManager = PersistentManager(context, StorageType.SHARE_PREFERENCE, DefaultEncryptionOption(true))
    }
}
