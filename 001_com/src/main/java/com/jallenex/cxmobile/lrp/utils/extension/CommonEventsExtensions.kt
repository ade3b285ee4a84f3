package com.jallenex.cxmobile.lrp.utils.extension

import androidx.lifecycle.LifecycleOwner
import com.jallenex.cxmobile.lrp.common.StatusMessageHost
import com.jallenex.cxmobile.lrp_profile_aos.viewmodel.ProfileFlowViewModel

/** Shows a profile flow's error messages, dialogs and status messages on [host] while [owner] lives. */
fun observeCommonEvents(viewModel: ProfileFlowViewModel, owner: LifecycleOwner, host: StatusMessageHost) {
    viewModel.observeViewModelEvents(owner, host)
    viewModel.statusMessage.observe(owner) { event ->
        event.getContentIfNotHandled()?.let { host.showToast(it.text, it.type) }
    }
}
