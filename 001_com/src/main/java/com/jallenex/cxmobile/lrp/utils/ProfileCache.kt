package com.jallenex.cxmobile.lrp.utils

import androidx.compose.runtime.mutableStateOf
import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel

/** Holds the signed-in member's account detail once it is loaded, and tells a listener when a new one arrives. */
class ProfileCache private constructor() {
    fun interface Listener {
        fun onAccountDetailLoaded(accountDetail: LrpMemberAccountDetailResponseDataModel?)
    }

    private var listener: Listener? = null
    /** Held as Compose state, so a screen that composed without it (the home's greeting) shows it once it arrives. */
    private val detailState = mutableStateOf<LrpMemberAccountDetailResponseDataModel?>(null)
    val accountDetail: LrpMemberAccountDetailResponseDataModel? get() = detailState.value

    fun getListener(): Listener? = listener

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setAccountDetail(accountDetail: LrpMemberAccountDetailResponseDataModel?) {
        detailState.value = accountDetail
    }

    companion object {
        private val instance = ProfileCache()

        @JvmStatic
        fun getInstance(): ProfileCache = instance
    }
}
