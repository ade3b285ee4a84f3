/*
 * One page of the member profile pager: its tab title, the member's account detail and the
 * server date, handed to the page fragment as a Serializable argument.
 */
package com.jallenex.cxmobile.profile.ui.dataModel

import com.jallenex.cxmobile.cxServiceProfile.dataModel.accountDetail.AccountDetailModel
import java.io.Serializable

class MpoDataCarrier : Serializable {
    var pageTitle: String? = null
    var accountDetailModel: AccountDetailModel? = null
    var serverDate: String? = null
}
