package com.jallenex.cxmobile.lrp.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenex.centricloginauth.handler.AuthHandler
import com.jallenex.centricloginauth.handler.Handler
import com.jallenex.cxmobile.lrp.common.DefaultViewModelHolder
import com.jallenex.cxmobile.lrp.common.ViewModelData
import com.jallenex.cxmobile.lrp.common.ViewModelHolder
import com.jallenex.mobile.core.helper.dataHelper.ApiError
import com.jallenex.mobile.uicomponent.lrp.network.LrpNetworkUtils
import kotlinx.coroutines.CoroutineScope
import localization.StringResources
import login.NativeLoginHelper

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

    /** Set when the member asks to save the card to Google Wallet; the page's wallet action requests the pass. */
    val walletRequestEvent = MutableLiveData(false)

    fun saveMembershipCardToGoogleWallet() {
        walletRequestEvent.value = true
    }

    /**
     * The member the sign-up's [state] and [token] stand for has a session once sign-in took them: an enrolment's
     * token is the new member's ([userName]) sign-in, which becomes their session; without one the page is told that
     * the sign-in failed (the failure and the call's name).
     */
    @Suppress("UNUSED_PARAMETER")
    fun resolveSignIn(userName: String, state: String, token: String, scope: CoroutineScope): ViewModelHolder<Unit, Pair<ApiError, String>> {
        val context = Handler.context
        if (AuthHandler.getSession() == null && state == "ENROLLED" && token.isNotEmpty() && context != null) {
            NativeLoginHelper.storeTokens(context, mapOf("token_type" to "Bearer", "access_token" to token))
            NativeLoginHelper.startSession(context, userName)
        }
        return if (AuthHandler.getSession() != null) {
            DefaultViewModelHolder(Unit)
        } else {
            ViewModelData(ApiError(ApiError.FailureType.HTTP_REQUEST_FAILURE, 401, null, null) to "resolveSignIn")
        }
    }
}
