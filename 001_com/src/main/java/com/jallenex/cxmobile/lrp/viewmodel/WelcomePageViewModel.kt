package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.cxmobile.lrp.common.DefaultViewModelHolder
import com.jallenex.cxmobile.lrp.common.ViewModelData
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import kotlinx.coroutines.CoroutineScope
import localization.StringResources

/**
 * The welcome page's membership card (the member's name, tier and number), whether the wallet
 * button shows, and the card's load state: 0 loading, 1 loaded, 2 failed.
 */
class WelcomePageViewModel : LrpBaseViewModel() {
    val embossedNameData = MutableLiveData<String?>()
    val tierNameData = MutableLiveData<String?>()
    val memberNumberData = MutableLiveData<String?>()
    val walletToggleData = MutableLiveData(false)
    val loadState = MutableLiveData(0)

    fun initialize() {
        loadState.value = 0
    }

    fun showNetworkError() {
        statusMessageEvent.value = StringResources.get(LrpNetworkUtils.I18N_KEY_BANNER_NO_CONNECTION)
    }

    /** The card goes to Google Wallet through the page's wallet action; nothing is kept here. */
    fun saveMembershipCardToGoogleWallet() {}

    /**
     * The member the sign-up's [state] and [token] stand for has a session once sign-in took them;
     * without one the page is told that the sign-in failed (the failure and the call's name).
     */
    @Suppress("UNUSED_PARAMETER")
    fun resolveSignIn(userName: String, state: String, token: String, scope: CoroutineScope): ViewModelHolder<Unit, Pair<ApiError, String>> =
        if (AuthHandler.getSession() != null) {
            DefaultViewModelHolder(Unit)
        } else {
            ViewModelData(ApiError(ApiError.FailureType.HTTP_REQUEST_FAILURE, 401, null, null) to "resolveSignIn")
        }
}
