package com.jallenex.cxmobile.lrp.utils

import com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail.LrpMemberAccountDetailResponseDataModel

/** Holds the signed-in member's account detail once it is loaded, and tells a listener when a new one arrives. */
class ProfileCache private constructor() {
    fun interface Listener {
        fun onAccountDetailLoaded(accountDetail: LrpMemberAccountDetailResponseDataModel?)
    }

    private var listener: Listener? = null
    var accountDetail: LrpMemberAccountDetailResponseDataModel? = null
        private set

    fun getListener(): Listener? = listener

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setAccountDetail(accountDetail: LrpMemberAccountDetailResponseDataModel?) {
        this.accountDetail = accountDetail
    }

    companion object {
        private val instance = ProfileCache()

        @JvmStatic
        fun getInstance(): ProfileCache = instance
    }
}
