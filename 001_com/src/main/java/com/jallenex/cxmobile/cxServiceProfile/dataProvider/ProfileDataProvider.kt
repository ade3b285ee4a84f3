/*
 * Fetches the member profile service's account detail and reshapes it into the membership
 * service's response model for an LrpMemberAccountDetailCallback. getLrpMemberAccountDetail
 * reports onStart on the caller's thread, starts ProfileApi.fetchAccountDetail, and posts the
 * outcome to the main thread. A success body goes through toLrpDetail, which builds the nested
 * profile.customerRecord map and round-trips it through Gson into the model.
 */
package com.jallenex.cxmobile.cxServiceProfile.dataProvider

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.jallenex.cxmobile.cxServiceProfile.api.ProfileApi
import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailRequestDataModel
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel
import com.jallenex.cxmobile.lrp_profile_aos.composable.tierName
import com.jallenex.mobile.core.helper.dataHelper.APIServiceFailedModel
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.core.interfaces.CoreRetrofitApiCallback
import com.jallenex.mobile.core.utils.AppSettingUtils
import retrofit2.Response

/**
 * The signed-in member's account detail for the sign-in pages, in the membership service's shape
 * (profile.customerRecord), read from the member profile service's account detail.
 */
class ProfileDataProvider(private val context: Context) {
    interface LrpMemberAccountDetailCallback {
        fun onFailed(serviceFailedModel: ApiError)
        fun onStart()
        fun onSuccess(response: LrpMemberAccountDetailResponseDataModel?)
    }

    /** The account of the session's token (the service answers for that member; [request] names them for the log). */
    @Suppress("UNUSED_PARAMETER")
    fun getLrpMemberAccountDetail(request: LrpMemberAccountDetailRequestDataModel, accessToken: String, callback: LrpMemberAccountDetailCallback) {
        // Runs synchronously on the calling thread, before the request starts.
        callback.onStart()
        // Results are posted here so the callbacks run on the UI thread whatever thread ProfileApi
        // answers on.
        val main = Handler(Looper.getMainLooper())
        ProfileApi.fetchAccountDetail(context, "v2", AppSettingUtils.getAppLocale(context),
            object : CoreRetrofitApiCallback.OnActionHandleListener<AccountDetailModel> {
                override fun onBeforeHandling() {}

                override fun onSuccess(response: Response<AccountDetailModel>) {
                    val detail = response.body()
                    // A missing body reaches onSuccess as null rather than onFailed, so callers
                    // must accept a null model.
                    main.post { callback.onSuccess(detail?.let { toLrpDetail(it) }) }
                }

                override fun onError(error: APIServiceFailedModel) {
                    // Every error is typed HTTP_REQUEST_FAILURE; the status code is null when no
                    // response arrived.
                    val failure = ApiError(ApiError.FailureType.HTTP_REQUEST_FAILURE, error.response?.code(), error.coreRetrofitErrorModel, error.throwable)
                    main.post { callback.onFailed(failure) }
                }
            })
    }

    private fun toLrpDetail(detail: AccountDetailModel): LrpMemberAccountDetailResponseDataModel {
        // Keys must match the model's serialized field names, or Gson drops them when parsing; the
        // miles total is sent as a string, e.g. 12000 becomes "12000".
        val record = mapOf(
            "memberName" to mapOf("title" to detail.title, "embossedName" to detail.embossedName, "givenName" to detail.givenName, "familyName" to detail.familyName),
            "memberNumber" to detail.membershipNumber,
            "currentTierCode" to detail.currentTierCode,
            "tierName" to tierName(detail.currentTierCode),
            "custUsername" to detail.username,
            "account" to mapOf("mpoClubPts" to mapOf("mpoClubPtsBalance" to detail.currentClubPoints), "totalMilesAvailable" to detail.asiaMilesAvailableForRedemption.toString()),
        )
        val gson = Gson()
        // Converting through JSON lets Gson fill the nested model from the map.
        return gson.fromJson(gson.toJson(mapOf("profile" to mapOf("customerRecord" to record))), LrpMemberAccountDetailResponseDataModel::class.java)
    }
}
