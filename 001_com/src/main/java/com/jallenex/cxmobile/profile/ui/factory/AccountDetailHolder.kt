package com.jallenex.cxmobile.profile.ui.factory

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel

/**
 * Holds an account detail data model.
 */
class AccountDetailHolder(private val accountDetailModel: AccountDetailModel) {
}
