package com.jallenex.mobile.ifepub.presentation.model

import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubFooterViewModel
import com.jallenex.mobile.ifepub.presentation.viewModel.IFEPubHeaderViewModel

/**
 * The publication screen's shared state: which booking, flight segment and passenger it was opened
 * for (IfePubHandler looks them up on a click), its locale, the flight's departure time, and the
 * rows its list shows: a header, the publication sections, a footer.
 */
class IFEPubModel {
    var compoundKey: String? = null
    var segmentId: String? = null
    var passengerId: String? = null
    var locale: String? = null
    var departureDateTime: String? = null
    var headerViewModel: IFEPubHeaderViewModel? = null
    val sectionsViewModel = ArrayList<Any>()
    var footerViewModel: IFEPubFooterViewModel? = null
}
