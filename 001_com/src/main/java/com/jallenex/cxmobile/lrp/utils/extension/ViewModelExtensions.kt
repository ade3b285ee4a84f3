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

/** Ties a journey screen to its view model: the view model's status messages show on [host]. */
fun attachTo(viewModel: LrpBaseViewModel, host: StatusMessageHost, owner: LifecycleOwner) {
    viewModel.statusMessageEvent.observe(owner) { host.showToast(it, StatusMessageType.ERROR) }
}

/** The view model's dialogs show on [host]. */
fun observeBaseEvents(viewModel: LrpBaseViewModel, host: StatusMessageHost, owner: LifecycleOwner) {
    viewModel.dialogEvent.observe(owner) { host.showDialog(it) }
}
