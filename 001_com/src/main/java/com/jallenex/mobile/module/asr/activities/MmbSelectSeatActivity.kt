/*
 * Supplies the seat-selection screen with the MMB view model, which the framework's
 * ViewModelProvider keeps per activity rather than rebuilding on each access.
 */
package com.jallenex.mobile.module.asr.activities

import androidx.lifecycle.ViewModelProviders
import com.jallenex.mobile.module.asr.viewModel.MmbSelectSeatActivityViewModel

class MmbSelectSeatActivity : SelectSeatActivity<MmbSelectSeatActivityViewModel>() {
    override val activityViewModel: MmbSelectSeatActivityViewModel
        get() = ViewModelProviders.of(this).get(MmbSelectSeatActivityViewModel::class.java)
}
