package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * One preference of the member, as the account-detail service sends it.
 */
class PreferenceRecord : Serializable
