package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * The member's co-brand American Express card record, as the account-detail service sends it.
 */
class AmexCard : Serializable
