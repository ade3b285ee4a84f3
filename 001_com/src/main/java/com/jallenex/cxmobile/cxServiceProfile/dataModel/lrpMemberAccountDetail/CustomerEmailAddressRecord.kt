package com.jallenex.cxmobile.cxServiceProfile.dataModel.lrpMemberAccountDetail

import java.io.Serializable

/**
 * One e-mail address of the member.
 */
class CustomerEmailAddressRecord(val emailAddress: String? = null) : Serializable
