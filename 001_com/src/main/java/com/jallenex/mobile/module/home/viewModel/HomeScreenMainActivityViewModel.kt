package com.jallenex.mobile.module.home.viewModel

import android.content.Context
import com.jallenex.mobile.mmb.hub.MmbHubDataProvider

/**
 * The home activity's access to the stored bookings.
 */
class HomeScreenMainActivityViewModel(context: Context) {
    var mmbDataHelper: MmbHubDataProvider? = MmbHubDataProvider(context)
}
