package com.jallenex.mobile.ifepub.presentation.model

import com.jallenex.mobile.ifepub.presentation.service.IFEPubService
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
    /** The curated page the service sent (IfePubApi.getPressreaderDetail) that the rows are built from. */
    var pressReaderDetail: PressReaderDetail? = null
    /** The publications can be downloaded: from 48 hours before the departure. */
    val isAvailableDownload: Boolean
        get() = IFEPubService.isAvailableDownload(departureDateTime)
    var headerViewModel: IFEPubHeaderViewModel? = null
    val sectionsViewModel = ArrayList<Any>()
    var footerViewModel: IFEPubFooterViewModel? = null
}
