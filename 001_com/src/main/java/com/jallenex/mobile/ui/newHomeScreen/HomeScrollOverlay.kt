/*
 * Drawn over the top of the home list: once the list is scrolled past the greeting (or another
 * page than the first is shown) a bar in the status bar's colour covers the top, and a thin
 * progress line runs under it while the promotions load.
 */
package com.jallenex.mobile.ui.newHomeScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ixtafen.cxmobile.R

@Composable
fun HomeScrollOverlay(isScrolledPastThreshold: Boolean, isOtherPage: Boolean, isPromotionLoading: Boolean) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (isScrolledPastThreshold || isOtherPage) {
            Column(modifier = Modifier.fillMaxWidth().height(24.dp).background(colorResource(R.color.ivory))) {}
        }
        if (isPromotionLoading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().height(2.dp))
        }
    }
}
