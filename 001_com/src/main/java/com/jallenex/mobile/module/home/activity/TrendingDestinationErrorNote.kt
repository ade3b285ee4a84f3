/*
 * Shows the trending-destination error note: a localized unavailable title, a refresh icon and a
 * localized tap-to-refresh link. Tapping the link calls the supplied getTrendingDestination to
 * retry the load.
 */
package com.jallenex.mobile.module.home.activity

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jallenex.mobile.R
import com.jallenex.mobile.handlers.LocalizedStrings
import com.jallenex.mobile.uicomponent.jetpackCompose.CXMessageNote
import com.jallenex.mobile.uicomponent.lrp.CXLrpLink

internal class TrendingDestinationErrorNote(
    private val getTrendingDestination: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The !! throws NullPointerException when the unavailable title has no localized value,
        // while the link text is passed on even if null.
        CXMessageNote().ShowMessageNote(
            title = LocalizedStrings.getString("newHomescreen.errorhandling.unavailable")!!,
            titleModifier = Modifier.fillMaxWidth(),
            subLinkText = LocalizedStrings.getString("newHomescreen.errorhandling.taptorefresh"),
            subLinkCallback = object : CXLrpLink.CXLrpLinkClickInterface {
                // The clicked view is ignored, and every tap calls getTrendingDestination again.
                override fun onClick(view: View) {
                    getTrendingDestination()
                }
            },
            iconId = R.drawable.refresh_new,
            singleUrlLine = true,
            shouldProgrammaticallyConvertLinkInLrp = true,
        )
    }
}
