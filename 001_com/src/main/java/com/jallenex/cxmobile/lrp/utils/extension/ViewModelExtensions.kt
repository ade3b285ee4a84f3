package com.jallenex.cxmobile.lrp.utils.extension

import androidx.lifecycle.LifecycleOwner
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp.viewmodel.LrpBaseViewModel
import com.jallenex.mobile.uicomponent.lrp.statusmessage.StatusMessageType

/** Shows the view model's error messages and dialogs on [host] while [owner] lives. */
fun LrpBaseViewModel.observeViewModelEvents(owner: LifecycleOwner, host: StatusMessageHost) {
    statusMessageEvent.observe(owner) { host.showToast(it, StatusMessageType.ERROR) }
    dialogEvent.observe(owner) { host.showDialog(it) }
}
